package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Changing the shop name.
 */
class ChangeShopNameActivity : AppCompatActivity() {
    companion object launcher {
        fun start(context: Context, phone: String, shopName: String) {
            context.startActivity(Intent(context, ChangeShopNameActivity::class.java)
                .putExtra("phone", phone).putExtra("shop_name", shopName))
        }
    }
}
