package kotlinx.android.synthetic.main.dialog_choose_phones.view

import android.view.View
import android.widget.TextView
import com.privonix.mmdevduoenterprise.R

/*
 * Views of layout dialog_choose_phones, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tv_choose_phone_title: TextView get() = findViewById(R.id.tv_choose_phone_title)
val View.btn_wyt: View get() = findViewById(R.id.btn_wyt)
val View.btn_aha: View get() = findViewById(R.id.btn_aha)
