/*
 * Character style span whose updateDrawState leaves the paint untouched, so applying it changes no
 * drawing attributes.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpSpan extends CharacterStyle {
    @Override
    public final void updateDrawState(TextPaint tp) {

    }

}
