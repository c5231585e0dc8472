package app.auth

import android.view.View

/**
 * A screen built from a layout; whoever hosts it shows rootView.
 */
interface Screen {
    val rootView: View
}
