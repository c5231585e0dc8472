/*
 * Hosts ChangeShopNameScreen and sends the name it reports to updateName through sendEdit. The
 * loading views are set up here and ended by the screen's hideLoading on every answer. On a body
 * of 1 the new name is also stored under "UserName", so screens that read it show the change.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.account.security.ChangeShopNameScreen
import app.account.security.ShopNameCallbacks
import app.api.ApiClient
import app.prefs.AppPrefs
import com.privonix.mmdevduoenterprise.R
import kotlinx.android.synthetic.main.activity_change_shop_name.view.*

/**
 * Changing the shop name: ChangeShopNameScreen reports the new name, which goes to the server.
 */
class ChangeShopNameActivity : AppCompatActivity(), ShopNameCallbacks.ShopNameListener {
    private lateinit var screen: ChangeShopNameScreen

    companion object launcher {
        fun start(context: Context, phone: String, shopName: String) {
            context.startActivity(Intent(context, ChangeShopNameActivity::class.java)
                .putExtra("phone", phone).putExtra("shop_name", shopName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = ChangeShopNameScreen(this)
        screen.listener = this
        setContentView(screen.rootView)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onShopNameEntered(phone: String, name: String) {
        // The loading layout and its animation are started here, not by the screen.
        screen.rootView.loading_layout_change_pass.visibility = View.VISIBLE
        screen.rootView.rl_p_change.start()
        // The field and the button are disabled so the name cannot be edited or sent twice while
        // the request is open.
        screen.rootView.edtShopName_Change.isEnabled = false
        screen.rootView.btnChangeShopName.isEnabled = false
        sendEdit(ApiClient.INSTANCE.editAccDataApi.updateName(phone, name), screen::showMessage, screen::hideLoading,
            R.string.success_to_change, R.string.fail_to_change) {
            // Runs only on a body of 1, before the message and finish; commit writes at once, so
            // MainActivity's onResume already reads the new name when the seller returns.
            AppPrefs.editor.putString("UserName", name).commit()
        }
    }
}
