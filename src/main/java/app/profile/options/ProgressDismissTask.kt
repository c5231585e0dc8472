/*
 * Timer job that closes the profile options progress dialog if it is showing, then opens the login
 * screen.
 */
package app.profile.options

import android.os.Looper
import app.contact.menu.ProfileOptions
import com.privonix.mmdevduoenterprise.ui.MainActivity
import java.util.TimerTask

class ProgressDismissTask(private val fragment: ProfileOptionsDialog) : TimerTask() {

    override fun run() {
        Looper.prepare()
        val mainActivity = fragment.context as MainActivity
        // TimerTask runs on the timer's own thread, so the view work is posted to the activity's
        // UI thread.
        mainActivity.runOnUiThread {
            if(fragment.profileView != null) {
                val options = fragment.profileView as ProfileOptions
                if (options.progressDialog.isShowing) {
                    options.progressDialog.dismiss()
                }
            }
            fragment.openLoginScreen()
        }
    }
}
