package kotlinx.android.synthetic.main.fragment_change_phone_frag1.view

import android.view.View
import android.widget.Button
import com.aunkhtoo.rotateloading.RotateLoading
import com.privonix.mmdevduoenterprise.R
import me.myatminsoe.mdetect.MMEditText

/*
 * Views of layout fragment_change_phone_frag1, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.btnChangePhone: Button get() = findViewById(R.id.btnChangePhone)
val View.edtChangePhone: MMEditText get() = findViewById(R.id.edtChangePhone)
val View.loading_layout_change_phone1: View get() = findViewById(R.id.loading_layout_change_phone1)
val View.rl_change_phone: RotateLoading get() = findViewById(R.id.rl_change_phone)
