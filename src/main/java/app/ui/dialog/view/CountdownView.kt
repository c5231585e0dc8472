/*
 * Draws the dialog's animated box. The dialog's timer thread calls setActiveSegment, and
 * postInvalidate schedules onDraw on the UI thread. The measured size depends on the label, so an
 * empty or null label gives a plain square of viewSize.
 */
package app.ui.dialog.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View

/**
 * The box of CountdownDialog: a rounded square of fillColor holding a ring of segments, the
 * active one in activeColor and the rest in ringColor, with the label text under the ring.
 */
class CountdownView(
    context: Context,
    private val viewSize: Int,
    private val fillColor: Int,
    private val cornerRatio: Float,
    private val padding: Float,
    private val segmentThickness: Int,
    private val segmentCount: Int,
    private val strokeWidth: Float,
    private val innerRatio: Float,
    private val cornerScale: Float,
    private val activeColor: Int,
    private val ringColor: Int,
    private var label: String?,
    private val countSize: Float,
    private val countColor: Int,
    private val ringAlpha: Float,
    private val margin: Int,
    private val expandWidth: Boolean,
    typeface: Typeface?
) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val box = RectF()

    /**
     * Marked volatile so onDraw on the UI thread sees the value the timer thread writes.
     */
    @Volatile
    private var activeSegment = 0

    init {
        textPaint.typeface = typeface
        textPaint.color = countColor
        textPaint.textAlign = Paint.Align.CENTER
        // countSize is scaled by scaledDensity, so it is treated as sp.
        textPaint.textSize = countSize * resources.displayMetrics.scaledDensity
        paint.strokeCap = Paint.Cap.ROUND
    }

    fun setCountDataText(text: String) {
        label = text
        postInvalidate()
    }

    /** Called from the dialog's timer thread. */
    fun setActiveSegment(segment: Int) {
        activeSegment = segment
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With padding 10, a label 300 px wide needs 320 px. If expandWidth is set the width grows
        // to 320; otherwise it stays at viewSize, e.g. 200.
        val textWidth = if (label.isNullOrEmpty()) 0f else textPaint.measureText(label) + 2 * padding
        val width = if (expandWidth) Math.max(viewSize.toFloat(), textWidth).toInt() else viewSize
        // The label adds its text size plus margin below the square. For example, 200 + 40 + 20
        // gives 260.
        val height = viewSize + if (label.isNullOrEmpty()) 0 else (textPaint.textSize + margin).toInt()
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        box.set(0f, 0f, width.toFloat(), height.toFloat())
        // For example, 200 × 0.1 × 1 gives a 20 px corner radius.
        val corner = viewSize * cornerRatio * cornerScale
        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawRoundRect(box, corner, corner, paint)

        val centerX = width / 2f
        // The centre is taken from viewSize rather than the height, so the ring stays in the top
        // square and the label sits below it.
        val centerY = viewSize / 2f
        val outer = viewSize / 2f - padding
        val inner = outer * innerRatio
        // With viewSize 200 and padding 10, outer is 90. innerRatio 0.5 makes inner 45. With
        // strokeWidth 1 and segmentThickness 9, the stroke is 45 × 0.5 = 22.5. The stroke never
        // goes below 2 px.
        paint.strokeWidth = Math.max(2f, (outer - inner) * strokeWidth * segmentThickness / 9f * 0.5f)
        for (segment in 0 until segmentCount) {
            // Subtracting 90° puts segment 0 at the top. With y pointing down the segments run
            // clockwise, so of 12 segments, segment 3 points right.
            val angle = Math.toRadians(360.0 * segment / segmentCount - 90)
            val cos = Math.cos(angle).toFloat()
            val sin = Math.sin(angle).toFloat()
            paint.color = if (segment == activeSegment) activeColor else ringColor
            // Alpha is set after the colour because setting the colour also replaces the alpha.
            // The other segments are faded, e.g. a ringAlpha of 0.25 gives 63.
            paint.alpha = if (segment == activeSegment) 255 else (255 * ringAlpha).toInt()
            canvas.drawLine(centerX + inner * cos, centerY + inner * sin,
                centerX + outer * cos, centerY + outer * sin, paint)
        }
        if (!label.isNullOrEmpty()) {
            // The label's baseline is half the margin below the square.
            canvas.drawText(label!!, centerX, viewSize + margin / 2f, textPaint)
        }
    }
}
