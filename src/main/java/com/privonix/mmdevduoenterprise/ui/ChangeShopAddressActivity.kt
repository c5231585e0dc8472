package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Changing the shop address.
 */
class ChangeShopAddressActivity : AppCompatActivity() {
    companion object launcher {
        fun start(context: Context, phone: String, address: String) {
            context.startActivity(Intent(context, ChangeShopAddressActivity::class.java)
                .putExtra("phone", phone).putExtra("shop_address", address))
        }
    }
}
