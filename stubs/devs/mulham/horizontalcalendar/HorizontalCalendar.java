/*
 * Stand-in for the HorizontalCalendar library (devs.mulham:horizontalcalendar, not served by the
 * registries here): the days of a range, a given number of them across the screen, in a
 * HorizontalCalendarView; the last day starts selected, and tapping a day selects it and tells
 * the calendar listener.
 */
package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds one text cell per day of the builder's range into the view's row, each a screen width
 * divided by the dates-on-screen count. It then selects the last cell and scrolls to the right
 * end. A tap recolours the cells and passes the cell's date and index to the listener.
 */
public final class HorizontalCalendar {
    private final List<TextView> cells = new ArrayList<>();
    private HorizontalCalendarListener calendarListener;

    private HorizontalCalendar(Builder builder) {
        HorizontalCalendarView view = builder.rootView.findViewById(builder.viewId);
        int width = view.getResources().getDisplayMetrics().widthPixels / builder.datesOnScreen;
        SimpleDateFormat label = new SimpleDateFormat("EEE\nd", Locale.getDefault());
        Calendar day = (Calendar) builder.start.clone();
        while (!day.after(builder.end)) {
            Calendar date = (Calendar) day.clone();
            TextView cell = new TextView(view.getContext());
            cell.setText(label.format(date.getTime()));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            int position = cells.size();
            cell.setOnClickListener(v -> {
                select(position);
                if (calendarListener != null) {
                    calendarListener.onDateSelected(date, position);
                }
            });
            cells.add(cell);
            view.dates.addView(cell, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        select(cells.size() - 1);
        view.post(() -> view.fullScroll(View.FOCUS_RIGHT));
    }

    private void select(int position) {
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            cells.get(i).setBackgroundColor(i == position ? Color.parseColor("#1565C0") : Color.TRANSPARENT);
        }
    }

    public HorizontalCalendarListener getCalendarListener() {
        return calendarListener;
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public static final class Builder {
        final View rootView;
        final int viewId;
        Calendar start;
        Calendar end;
        int datesOnScreen = 5;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder datesNumberOnScreen(int count) {
            this.datesOnScreen = count;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }
}
