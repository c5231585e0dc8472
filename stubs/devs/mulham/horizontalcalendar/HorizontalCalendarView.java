/*
 * Stand-in for the view of the HorizontalCalendar library (devs.mulham:horizontalcalendar, not
 * served by the registries here): a row of dates that scrolls sideways; HorizontalCalendar fills it.
 */
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class HorizontalCalendarView extends HorizontalScrollView {
    final LinearLayout dates;

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dates = new LinearLayout(context);
        addView(dates);
    }
}
