/*
 * Shows the add-lottery floating action button when a java.util.Timer fires this task.
 */
package app.lottery.prepare

import android.os.Looper
import app.constants.ViewIds
import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.TimerTask

class ShowFabTask(val host: PrepareLotteryTicketPresenter) : TimerTask() {

    override fun run() {
        // This runs on the timer's thread, so showing the button is posted to the UI thread, and
        // host.context must be the activity or the cast throws.
        Looper.prepare()
        (host.context as PrepareLotteryTicketActivity).runOnUiThread { host.rootView.findViewById<FloatingActionButton>(ViewIds.fab_add_lotterys).show() }
    }
}
