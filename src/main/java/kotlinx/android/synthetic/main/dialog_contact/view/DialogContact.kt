package kotlinx.android.synthetic.main.dialog_contact.view

import android.view.View
import android.widget.TextView
import com.privonix.mmdevduoenterprise.R

/*
 * Views of layout dialog_contact, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tv_contact_title: TextView get() = findViewById(R.id.tv_contact_title)
val View.btn_call_phone: View get() = findViewById(R.id.btn_call_phone)
val View.btn_mail: View get() = findViewById(R.id.btn_mail)
val View.btn_facebook: View get() = findViewById(R.id.btn_facebook)
