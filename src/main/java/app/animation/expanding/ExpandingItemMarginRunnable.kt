/*
 * When run, sets the item's content view margins to zero except the right one, which takes
 * contentRightMargin.
 */
package app.animation.expanding

import app.view.margin.ViewMarginUtil
import com.aunkhtoo.aha_expanding_view.views.AHAExpandingItem

class ExpandingItemMarginRunnable(private val expandingItem: AHAExpandingItem) : Runnable {

    override fun run() {
        ViewMarginUtil.applyMargins(expandingItem.contentView!!, 0, 0, expandingItem.contentRightMargin, 0)
    }
}
