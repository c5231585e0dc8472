/*
 * Maps the profile options layout's views to View extension properties, each looked up by id on
 * every access. The three text views show account fields, and the layout_ rows are tap targets.
 * AccountChangeTest taps the shop name, address, password and phone rows to open their change
 * screens.
 */
package kotlinx.android.synthetic.main.fragment_profile_options.view

import android.view.View
import android.widget.TextView
import com.privonix.mmdevduoenterprise.R

/*
 * Views of layout fragment_profile_options, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tv_phone_content: TextView get() = findViewById(R.id.tv_phone_content)
val View.tv_shop_name_content: TextView get() = findViewById(R.id.tv_shop_name_content)
val View.tv_address_content: TextView get() = findViewById(R.id.tv_address_content)
/**
 * Typed as View because only clicks are needed.
 */
val View.layout_shop_name: View get() = findViewById(R.id.layout_shop_name)
val View.layout_address: View get() = findViewById(R.id.layout_address)
val View.layout_change_password: View get() = findViewById(R.id.layout_change_password)
val View.layout_phone: View get() = findViewById(R.id.layout_phone)
val View.layout_account_type: View get() = findViewById(R.id.layout_account_type)
val View.layout_expired_date: View get() = findViewById(R.id.layout_expired_date)
val View.layout_faq: View get() = findViewById(R.id.layout_faq)
val View.layout_help: View get() = findViewById(R.id.layout_help)
val View.layout_sign_out: View get() = findViewById(R.id.layout_sign_out)
