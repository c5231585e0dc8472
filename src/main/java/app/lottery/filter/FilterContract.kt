package app.lottery.filter

/**
 * The filter view and the dialog that hosts it: the view reports OK and outside taps to its
 * listener.
 */
interface FilterContract {
    var listener: FilterCallbacks?

    interface FilterCallbacks
}
