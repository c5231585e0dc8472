package app.ui.typeselect

/**
 * The to-sell type picker: a chosen type code (0 for all) and its label go to the listener.
 */
interface TypeSelector {
    interface OnTypeSelectedListener {
        fun onTypeSelected(selectedTo: Int, text: String)
    }
}
