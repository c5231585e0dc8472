package app.sale.list

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener
import java.util.Calendar

/**
 * Hands the day picked in the calendar on to the sale list's callback, in the list's date format.
 */
class DateChangeListener(private val view: SaleListView) : HorizontalCalendarListener() {
    override fun onDateSelected(date: Calendar, position: Int) {
        view.callback?.onDateSelected(view.dateFormat.format(date.time))
    }
}
