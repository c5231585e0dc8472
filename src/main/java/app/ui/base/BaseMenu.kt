package app.ui.base

/**
 * A menu screen that shows short messages.
 */
interface BaseMenu : BaseView {
    fun showToast(text: String)
}
