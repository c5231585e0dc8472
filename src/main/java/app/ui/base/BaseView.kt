package app.ui.base

/**
 * A screen's view object that a dialog or Activity keeps for its callbacks.
 */
interface BaseView
