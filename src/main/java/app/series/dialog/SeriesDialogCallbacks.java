/*
 * Holds an empty action interface and a callback reporting the chosen series.
 */
package app.series.dialog;

public interface SeriesDialogCallbacks {

    interface SeriesActionListener {

    }

    interface SeriesSelectionListener {
        void onSeriesSelected(int series);
    }
}
