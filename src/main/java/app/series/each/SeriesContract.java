/*
 * Contract with one empty nested Listener, which SeriesDialogFragment implements.
 */
package app.series.each;

public interface SeriesContract {

    interface Listener {
    }
}
