package app.series.dialog2;

/**
 * Both interfaces declare no methods, so callers cast to SeriesController or SeriesDialogFragment
 * to reach members.
 */
public interface SeriesContract {

    interface Listener {
    }
}
