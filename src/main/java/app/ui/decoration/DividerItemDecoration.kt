/*
 * Draws the theme's listDivider drawable between RecyclerView items in one orientation. The init
 * block reads the drawable and checks the orientation. getItemOffsets reserves the divider's
 * intrinsic size after each item, and onDraw paints it into that gap. Both methods use divider!!,
 * so a theme without listDivider makes them throw.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context, orientation: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable?
    var orientation: Int = 0

    init {
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
        // Only LinearLayoutManager.HORIZONTAL or VERTICAL is accepted. Any other value throws
        // before the field is set.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw IllegalArgumentException("invalid orientation")
        }
        this.orientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Space is reserved below each item in vertical mode and to its right in horizontal
            // mode.
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            // Stops one short, so no divider is drawn under the last visible child.
            for (i in 0 until childCount - 1) {
                val view = parent.getChildAt(i)

                val params = view.layoutParams as RecyclerView.LayoutParams

                // For example, child bottom 300, bottomMargin 8 and divider height 2 give bounds
                // from 308 to 310.
                val top = view.bottom + params.bottomMargin
                val bottom = top + divider!!.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }

        } else {
            val top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom

            val childCount = parent.childCount
            // This loop covers every child, the last one included.
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)

                val params = view.layoutParams as RecyclerView.LayoutParams

                val left = view.right + params.rightMargin
                val right = left + divider!!.intrinsicWidth

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
