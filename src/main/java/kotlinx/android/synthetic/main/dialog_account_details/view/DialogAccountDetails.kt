package kotlinx.android.synthetic.main.dialog_account_details.view

import android.view.View
import android.widget.TextView
import com.privonix.mmdevduoenterprise.R

/*
 * Views of layout dialog_account_details, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tv_acc_details_title: TextView get() = findViewById(R.id.tv_acc_details_title)
val View.tv_acc_type_label: TextView get() = findViewById(R.id.tv_acc_type_label)
val View.tv_acc_type: TextView get() = findViewById(R.id.tv_acc_type)
val View.tv_limited_ticket_label: TextView get() = findViewById(R.id.tv_limited_ticket_label)
val View.tv_limited_ticket: TextView get() = findViewById(R.id.tv_limited_ticket)
val View.tv_upgrade: TextView get() = findViewById(R.id.tv_upgrade)
