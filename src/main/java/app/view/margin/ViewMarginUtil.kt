/*
 * Replaces a view's margins and requests a new layout. The view's layoutParams must be
 * MarginLayoutParams, or the cast throws.
 */
package app.view.margin

import android.view.View
import android.view.ViewGroup

object ViewMarginUtil {
    fun applyMargins(view: View, l: Int, t: Int, r: Int, b: Int) {
        val p = view.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        view.requestLayout()
    }

    fun setTopMargin(view: View, topMargin: Int) {
        // The other three margins are reset to zero, not kept.
        applyMargins(view, 0, topMargin, 0, 0)
    }
}
