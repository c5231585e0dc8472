package app.charinput

import app.state.CounterState

/**
 * The generate screen's view (AnimationHost) and the saving of its tickets.
 */
interface LotteryContract {
    fun showMessage(message: String)

    fun hideProgress()

    /** Implemented by the screen's Activity, which saves on the server. */
    interface TicketSaveListener {
        /** The state kept for a type and saung count, whose limit prefills the price; null when none. */
        fun getCounterState(type: Int, saung: Int): CounterState?

        /** tickets: one label a series, "chars nums_chars nums...". */
        fun saveTickets(kyain: Int, series: Int, type: Int, saung: Int, tickets: ArrayList<String>, price: Int, state: CounterState?)
    }
}
