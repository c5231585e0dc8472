/*
 * Applies the typeface only to TextViews and their subclasses; any other view is left unchanged.
 */
package app.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class TypefaceApplier {
    public void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
    }
}
