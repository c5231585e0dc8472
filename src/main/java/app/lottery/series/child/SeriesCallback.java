package app.lottery.series.child;

public interface SeriesCallback {
    /**
     * onClick casts any Listener to EditTicketsFragment, so other implementations fail there.
     */
    interface Listener {
    }
}
