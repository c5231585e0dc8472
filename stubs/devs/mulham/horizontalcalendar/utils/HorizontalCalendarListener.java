/*
 * Stand-in for the listener of the HorizontalCalendar library (devs.mulham:horizontalcalendar, not
 * served by the registries here): told of the date the user picks.
 */
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {
    public abstract void onDateSelected(Calendar date, int position);
}
