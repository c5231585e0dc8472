package kotlinx.android.synthetic.main.activity_change_shop_name.view

import android.view.View
import android.widget.Button
import com.aunkhtoo.rotateloading.RotateLoading
import com.privonix.mmdevduoenterprise.R
import me.myatminsoe.mdetect.MMEditText

/*
 * Views of layout activity_change_shop_name, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tb_change_shop_name: View get() = findViewById(R.id.tb_change_shop_name)
val View.edtShopName_Change: MMEditText get() = findViewById(R.id.edtShopName_Change)
val View.btnChangeShopName: Button get() = findViewById(R.id.btnChangeShopName)
val View.loading_layout_change_pass: View get() = findViewById(R.id.loading_layout_change_pass)
val View.rl_p_change: RotateLoading get() = findViewById(R.id.rl_p_change)
