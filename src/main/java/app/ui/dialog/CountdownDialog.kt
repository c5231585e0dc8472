package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.view.WindowManager
import app.ui.dialog.view.CountdownView
import java.util.Timer
import java.util.TimerTask

/**
 * Shows a CountdownView whose highlighted segment advances on a Timer.
 */
class CountdownDialog private constructor(builder: CountdownDialogBuilder) : BaseDialog(builder.context, builder.style) {
    private val builder: CountdownDialogBuilder
    private var countView: CountdownView? = null
    private var tickCount: Int = 0
    var timer: Timer? = null

    init {
        this.builder = builder
        setOnDismissListener(DismissListener(this))
    }

    fun updateCount(count: String) {
        // Text updates are dropped while the dialog is hidden.
        if (this.isShowing) {
            countView?.setCountDataText(count)
        }
    }

    override fun show() {
        // Built on the first show and reused after that.
        if (countView == null) {

            val manager = builder.context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay
            val point = Point()
            display.getSize(point)

            // Uses the shorter screen side, so the size is the same in either orientation. For
            // example, 1080x1920 with sizeRatio 0.25 gives 270 px.
            val width = Math.min(point.x, point.y)
            val viewSize = (width.toFloat() * builder.sizeRatio).toInt()

            countView = CountdownView(builder.context,
                    viewSize,
                    builder.fillColor,
                    builder.cornerRatio,
                    builder.padding,
                    builder.segmentGap,
                    builder.segmentCount,
                    builder.strokeWidth,
                    builder.innerRatio,
                    builder.textRatio,
                    builder.backgroundColor,
                    builder.ringColor,
                    builder.label,
                    builder.countSize,
                    builder.countColor,
                    builder.countSizeRatio,
                    builder.margin,
                    builder.animated,
                    builder.typeface!!)
        }
        super.setContentView(countView!!)
        super.show()
        // With 9 fps, 1000 / 9 = 111.1, so ticks are 111 ms apart. framesPerSecond must be
        // positive.
        val interval = (1000 / builder.framesPerSecond).toLong()
        timer = Timer()
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            // Runs on the Timer's own thread, not the main thread.
            override fun run() {
                // segmentCount must be above 0. Resetting tickCount to 1 after segment 0 keeps the
                // count small and gives the cycle 0, 1, … 11, 0, …
                val activeSegment = tickCount % builder.segmentCount

                // With direction 100 the segments advance upward. Any other value runs them in
                // reverse, 11 down to 0 for 12 segments.
                if (builder.direction == 100) {
                    countView!!.setActiveSegment(activeSegment)
                } else {
                    countView!!.setActiveSegment(builder.segmentCount - 1 - activeSegment)
                }
                if (activeSegment == 0) {
                    tickCount = 1
                } else {
                    tickCount++
                }
            }

        }, interval, interval)
    }

    /**
     * Only typeface can be changed from outside. Every other value stays at the default set here.
     */
    class CountdownDialogBuilder {
        val context: Context
        var style = DialogStyle.ACPLDialog
            private set
        var sizeRatio = 0.25f
            private set
        var innerRatio = 0.55f
            private set
        var textRatio = 0.27f
            private set
        var fillColor = Color.BLACK
            private set
        var backgroundColor = Color.WHITE
            private set
        var ringColor = Color.DKGRAY
            private set
        var segmentCount = 12
            private set
        var segmentGap = 9
            private set
        var strokeWidth = 0.5f
            private set
        var padding = 20f
            private set
        var cornerRatio = 0.5f
            private set
        var direction = 100
            private set
        var framesPerSecond = 9f
            private set
        var label: String? = null
            private set
        var countColor = Color.WHITE
            private set
        var countSizeRatio = 0.5f
            private set
        var countSize = 40f
            private set
        var margin = 40
            private set
        var animated = true
            private set
        var typeface: Typeface? = null
            private set

        constructor(context: Context) {
            this.context = context
        }

        fun setTypeface(typeface: Typeface): CountdownDialogBuilder {
            this.typeface = typeface
            return this
        }

        fun build(): CountdownDialog {
            return CountdownDialog(this)
        }
    }
}
