/*
 * A ViewModel factory that ignores the creation extras and hands every requested class, as a Java
 * class, to CursorColumns.createViewModel.
 */
package app.placeholder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import executor.CursorColumns
import kotlin.reflect.KClass

object ViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return CursorColumns.createViewModel(modelClass.java)
    }

}
