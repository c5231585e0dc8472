package app.velvedor

/**
 * What a buyer's detail screen shows besides its data: a message, and the end of a wait.
 */
interface VelveDorContract {
    interface VelveDor {
        fun showMessage(message: String)
        fun dismissProgress()
    }
}
