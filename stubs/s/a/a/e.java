/*
 * Stand-in under the shrunk name that the decompiled files call Toasty by; hands on to the
 * Toasty stand-in.
 */
package s.a.a;

import android.content.Context;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public final class e {
    private e() {
    }

    /** error */
    public static Toast a(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toasty.error(context, message, duration, withIcon);
    }

    /** success */
    public static Toast c(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toasty.success(context, message, duration, withIcon);
    }

    /** warning */
    public static Toast d(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toasty.warning(context, message, duration, withIcon);
    }
}
