/*
 * Stand-in under the shrunk name of a class into which the shrinker merged small view helpers
 * (inflating a layout, turning a control on or off). Each member hands on to the framework.
 */
package o.b.k;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class w_2 {
    private w_2() {
    }

    /** Inflates a layout with no parent. */
    public static View a(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    /** Inflates a list item for parent, without attaching it. */
    public static View a(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /** Turns a control on or off. */
    public static void a(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** isVisible: shows the view, or takes it out of the layout. */
    public static void b(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
