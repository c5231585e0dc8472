/*
 * Nothing is drawn until showBadge is true, and assigning count or showBadge does not redraw by
 * itself, so the host has to invalidate the drawable or its view afterwards. Both the circle and
 * the text are sized from the bounds width. setAlpha fades both paints, but setColorFilter tints
 * only the circle.
 */
package app.ui.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.privonix.mmdevduoenterprise.R

/**
 * The cart count in a circle in the top right corner of a menu icon, drawn while showBadge is set.
 */
class BadgeDrawable(context: Context) : Drawable() {
    var count = ""
    var showBadge = false
    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.red_light) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        if (!showBadge) return
        // The circle's diameter is half the bounds width. For example, 48 px bounds give a radius
        // of 12, with the centre 12 px in from the right and top edges.
        val radius = bounds.width() / 4f
        val x = bounds.right - radius
        val y = bounds.top + radius
        canvas.drawCircle(x, y, radius, circle)
        // The text size follows the radius, so a radius of 12 gives 16.8 px. An empty count leaves
        // only the circle.
        text.textSize = radius * 1.4f
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs sit centred on y.
        canvas.drawText(count, x, y - (text.descent() + text.ascent()) / 2, text)
    }

    override fun setAlpha(alpha: Int) {
        circle.alpha = alpha
        text.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The count text keeps its white colour under any filter.
        circle.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
