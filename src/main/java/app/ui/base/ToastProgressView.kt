package app.ui.base

import android.content.Context

/**
 * A screen that shows short messages and a progress dialog in its own context.
 */
interface ToastProgressView {
    var mContext: Context

    fun showToast(string: String)

    fun dismissProgress()
}
