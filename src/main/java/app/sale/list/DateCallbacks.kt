package app.sale.list

/**
 * The sale list's day: the day picked goes to the listener as "yyyy-MM-dd".
 */
interface DateCallbacks {
    interface DateSelectionListener {
        fun onDateSelected(date: String)
    }
}
