package kotlinx.android.synthetic.main.activity_change_shop_address.view

import android.view.View
import android.widget.Button
import com.aunkhtoo.rotateloading.RotateLoading
import com.privonix.mmdevduoenterprise.R
import me.myatminsoe.mdetect.MMTextView

/*
 * Views of layout activity_change_shop_address, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tb_change_shop_address: View get() = findViewById(R.id.tb_change_shop_address)
val View.btnChangeShopAddress: Button get() = findViewById(R.id.btnChangeShopAddress)
val View.tv_change_address: MMTextView get() = findViewById(R.id.tv_change_address)
val View.cardChangeAddress: View get() = findViewById(R.id.cardChangeAddress)
val View.loading_layout_change_address: View get() = findViewById(R.id.loading_layout_change_address)
val View.rl_address_change: RotateLoading get() = findViewById(R.id.rl_address_change)
