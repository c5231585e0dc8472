package app.ui.base

/**
 * A screen that shows success and error messages and a progress dialog.
 */
interface ProgressMessageView {
    fun showSuccess(string: String)

    fun showError(string: String)

    fun showProgress()

    fun hideProgress()
}
