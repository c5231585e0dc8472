package app.ui.dialog

/**
 * Window styles of the progress dialogs. ACPLDialog: no title, a see-through window behind the
 * dialog's own box.
 */
enum class DialogStyle {
    ACPLDialog
}
