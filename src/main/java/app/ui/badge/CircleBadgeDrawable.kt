/*
 * The dot's size comes from the bounds width, and it is drawn only while showBadge is true.
 * Changing showBadge does not redraw, so the caller has to invalidate. The context must not be
 * null, because the paint setup throws on a null context during construction.
 */
package app.ui.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.privonix.mmdevduoenterprise.R

/**
 * A dot in the top right corner of a menu icon, drawn while showBadge is set.
 */
class CircleBadgeDrawable(context: Context?) : Drawable() {
    var showBadge = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context!!, R.color.colorAccent)
    }

    override fun draw(canvas: Canvas) {
        if (!showBadge) return
        // A sixth of the width, so 48 px bounds give an 8 px radius: a 16 px dot touching the top
        // and right edges.
        val radius = bounds.width() / 6f
        canvas.drawCircle(bounds.right - radius, bounds.top + radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
