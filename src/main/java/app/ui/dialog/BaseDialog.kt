package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * A dialog laid out in the given style; with ACPLDialog it has no title and its window is
 * see-through, so only the content view's own box shows.
 */
open class BaseDialog(context: Context, style: DialogStyle) : Dialog(context) {
    init {
        if (style == DialogStyle.ACPLDialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
