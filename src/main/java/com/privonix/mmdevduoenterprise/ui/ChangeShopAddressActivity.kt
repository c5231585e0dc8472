/*
 * Hosts ChangeShopAddressScreen and sends the address it reports to updateAddress through
 * sendEdit. The loading state is set up here in the screen's views, while ending it is left to the
 * screen's hideLoading, which sendEdit calls on every answer. A body of 1 closes the screen with
 * the success message.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.account.security.ChangeShopAddressScreen
import app.account.security.ShopAddressCallbacks
import app.api.ApiClient
import com.privonix.mmdevduoenterprise.R
import kotlinx.android.synthetic.main.activity_change_shop_address.view.*

/**
 * Changing the shop address: ChangeShopAddressScreen reports the address picked in the region
 * picker, which goes to the server.
 */
class ChangeShopAddressActivity : AppCompatActivity(), ShopAddressCallbacks.AddressListener {
    private lateinit var screen: ChangeShopAddressScreen

    companion object launcher {
        fun start(context: Context, phone: String, address: String) {
            context.startActivity(Intent(context, ChangeShopAddressActivity::class.java)
                .putExtra("phone", phone).putExtra("shop_address", address))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = ChangeShopAddressScreen(this)
        screen.listener = this
        setContentView(screen.rootView)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onAddressEntered(phone: String, address: String) {
        // The loading layout and its animation are started here, not by the screen.
        screen.rootView.loading_layout_change_address.visibility = View.VISIBLE
        screen.rootView.rl_address_change.start()
        // Both the card and the button are disabled so the address cannot be sent again while the
        // request is open.
        screen.rootView.cardChangeAddress.isEnabled = false
        screen.rootView.btnChangeShopAddress.isEnabled = false
        // No done step is passed, so unlike the name change nothing is stored on the device on
        // success.
        sendEdit(ApiClient.INSTANCE.editAccDataApi.updateAddress(phone, address), screen::showMessage, screen::hideLoading,
            R.string.success_to_change, R.string.fail_to_change)
    }
}
