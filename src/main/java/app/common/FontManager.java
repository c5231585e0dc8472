/*
 * Static holders for one shared Typeface and one TypefaceApplier, with no logic of their own.
 */
package app.common;

import android.graphics.Typeface;

import app.view.TypefaceApplier;

public final class FontManager {
    public static Typeface typeface;
    public static final FontManager instance = new FontManager();
    public static TypefaceApplier fontUtils;
}
