/*
 * Inflates the change-phone layout and, in the constructor, installs its toolbar as the support
 * action bar of the hosting ChangePhoneActivity, with an up button and the shared typeface on the
 * title. The context must be that activity, because the cast throws otherwise.
 */
package app.account.security

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.common.FontManager
import app.constants.ViewIds
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ChangePhoneActivity

class ChangePhoneView(context: Context): PhoneSection {
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.activity_change_phone, null, false)
    var context: Context
    init {
        this.context = context
        val toolbar = rootView.findViewById<View>(ViewIds.tb_change_phone) as Toolbar
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        title.text = this@ChangePhoneView.context.getString(R.string.change_phone_no)
        arrayOf<View>(title).forEach { FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }
        val activity = this@ChangePhoneView.context as ChangePhoneActivity
        activity.setSupportActionBar(toolbar)
        // An empty action bar title keeps the default title from showing, so only the custom
        // toolbar_title text appears.
        activity.supportActionBar?.setTitle("")
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
