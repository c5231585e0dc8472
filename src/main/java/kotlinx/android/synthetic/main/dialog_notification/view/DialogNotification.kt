package kotlinx.android.synthetic.main.dialog_notification.view

import android.view.View
import android.widget.TextView
import com.privonix.mmdevduoenterprise.R

/*
 * Views of layout dialog_notification, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tv_noti_title: TextView get() = findViewById(R.id.tv_noti_title)
val View.tv_noti_content: TextView get() = findViewById(R.id.tv_noti_content)
val View.tv_yes: TextView get() = findViewById(R.id.tv_yes)
val View.tv_no: TextView get() = findViewById(R.id.tv_no)
