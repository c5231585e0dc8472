/*
 * Animator listener whose callbacks all keep the adapter's empty defaults.
 */
package app.ticket.edit;

import android.animation.AnimatorListenerAdapter;

public  final class EntranceAnimationListener extends AnimatorListenerAdapter {
    public EntranceAnimationListener() {
    }
}
