package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.graphics.Color
import app.common.FontManager
import app.ui.dialog.CountdownDialog

/**
 * Builds and shows the progress dialog the list screens use while the server works: the label
 * under the turning ring, not cancelable.
 */
internal fun Context.showProgressDialog(label: String): CountdownDialog {
    val builder = CountdownDialog.CountdownDialogBuilder(this)
    builder.label = label
    builder.sizeRatio = 0.35f
    builder.margin = 15
    builder.countSize = 28f
    builder.ringColor = Color.LTGRAY
    builder.setTypeface(FontManager.typeface)
    val dialog = builder.build()
    dialog.setCancelable(false)
    dialog.show()
    return dialog
}
