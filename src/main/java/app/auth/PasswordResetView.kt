/*
 * Inflates the password reset layout, applies the shared typeface to its title and closes the
 * hosting activity when the back icon is tapped.
 */
package app.auth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.PasswordResetActivity

import app.constants.ViewIds
import app.common.FontManager

class PasswordResetView(context: Context): Screen, View.OnClickListener {
    var context: Context? = context
    override val rootView = LayoutInflater.from(context).inflate(R.layout.activity_password_reset, null, false)
    val tv = listOf<TextView>(rootView.findViewById(ViewIds.tvPassActTitle))

    init {
        tv.forEach { FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }
        rootView.findViewById<ImageView>(ViewIds.ivBackPassAct).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            // The context is cast to the activity, so this view must be built with a
            // PasswordResetActivity as its context or the tap throws a ClassCastException.
            R.id.ivBackPassAct -> (context as PasswordResetActivity).finish()
        }
    }
}
