/*
 * Shows a dialog holding a segmented spinner that advances one segment per timer tick. The builder
 * keeps every setting and is held by reference. Layout values are read on the first show, and
 * segmentCount and direction are read on every tick, so builder changes made after build() take
 * effect. updateCount changes the count text only while the dialog is showing.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.view.WindowManager
import app.ui.dialog.view.CountdownView
import java.util.Timer
import java.util.TimerTask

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
        if (this.isShowing) {
            countView?.setCountDataText(count)
        }
    }

    override fun show() {
        // The view is built once, on the first show. Later shows reuse it, so screen size and
        // layout settings are not re-read.
        if (countView == null) {

            val manager = builder.context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay
            val point = Point()
            display.getSize(point)

            // On a 1080x1920 screen with sizeRatio 0.25, the shorter side 1080 gives a view size
            // of 270.
            val width = Math.min(point.x, point.y)
            val viewSize = (width.toFloat() * builder.sizeRatio).toInt()

            countView = CountdownView(builder.context,
                    viewSize,
                    builder.fillColor,
                    builder.cornerRatio,
                    builder.padding,
                    builder.segmentThickness,
                    builder.segmentCount,
                    builder.strokeWidth,
                    builder.innerRatio,
                    builder.cornerScale,
                    builder.activeColor,
                    builder.ringColor,
                    builder.label,
                    builder.countSize,
                    builder.countColor,
                    builder.ringAlpha,
                    builder.margin,
                    builder.expandWidth,
                    builder.typeface)
        }
        super.setContentView(countView!!)
        super.show()
        // At 9 frames per second, 1000 / 9 gives 111.1, which is cut to 111 ms.
        val interval = (1000 / builder.framesPerSecond).toLong()
        timer = Timer()
        // TimerTask runs on the Timer's own thread, not the UI thread. Each show creates and
        // starts a new Timer.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // tickCount goes 0, 1, ... 11 and then reaches 12. 12 % 12 is 0, which resets it
                // to 1, so with 12 segments the active index repeats 0 through 11.
                val activeSegment = tickCount % builder.segmentCount

                // Direction 100 steps forward. Any other value mirrors the index, so active 0
                // lights segment 11.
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
     * Every value starts at the default set here; callers change the ones they need.
     */
    class CountdownDialogBuilder {
        val context: Context
        var style = DialogStyle.ACPLDialog
        var sizeRatio = 0.25f
        var innerRatio = 0.55f
        var cornerScale = 0.27f
        var fillColor = Color.BLACK
        var activeColor = Color.WHITE
        var ringColor = Color.DKGRAY
        var segmentCount = 12
        var segmentThickness = 9
        var strokeWidth = 0.5f
        var padding = 20f
        var cornerRatio = 0.5f
        var direction = 100
        var framesPerSecond = 9f
        var label: String? = null
        var countColor = Color.WHITE
        var ringAlpha = 0.5f
        var countSize = 40f
        var margin = 40
        var expandWidth = true
        var typeface: Typeface? = null
            /**
             * Typeface can only be set through setTypeface, which returns the builder for
             * chaining.
             */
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
