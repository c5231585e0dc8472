package app.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.ImageView

/**
 * An image drawn inside a rounded frame with a border; drawableRadius (animated while the card
 * flies to the cart) rounds it down to a circle.
 */
class BorderedImageView(context: Context?) : ImageView(context) {
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val clip = Path()
    private val frame = RectF()

    var drawableRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        scaleType = ScaleType.FIT_XY
    }

    fun setBorderWidth(width: Int) {
        border.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setBorderColor(color: Int) {
        border.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        frame.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = minOf(drawableRadius, width / 2f, height / 2f)
        clip.reset()
        clip.addRoundRect(frame, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        canvas.drawPath(clip, border)
    }
}
