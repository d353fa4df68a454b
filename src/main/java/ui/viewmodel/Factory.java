/*
 * ViewModel factory that ignores the requested class and always returns a new StateViewModel.
 */
package ui.viewmodel;

import androidx.lifecycle.j;
import androidx.lifecycle.l;

public final class Factory implements l {

    @Override
    public final j create(Class modelClass) {
        return new StateViewModel();
    }
}
