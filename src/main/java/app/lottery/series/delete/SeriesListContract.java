/*
 * Marker types only: the contract, its host and its change listener declare no methods.
 */
package app.lottery.series.delete;

public interface SeriesListContract {

    interface ListHost {
    }

    interface OnChangeListener {
    }
}
