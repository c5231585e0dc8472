/*
 * Runnable that reveals the generated-tickets text view with a slide and fade. It hides the view
 * and shifts it upward by its own height, then animates it back to its resting position while
 * fading it in.
 */
package app.charinput;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.constants.ViewIds;

/**
 * Display generated tickets *******************************************************************************************
 */
public final class GeneratedTicketsAnimator implements Runnable {

    public final AnimationHost owner;

    @Override
    public final void run() {
        TextView generatedTickets = (TextView) owner.rootView.findViewById(ViewIds.tv_generated_tickets);
        generatedTickets.setAlpha(0.0F);
        TextView slidingTickets = (TextView) owner.rootView.findViewById(ViewIds.tv_generated_tickets);
        float translationY = slidingTickets.getTranslationY();
        TextView measuredTickets = (TextView) owner.rootView.findViewById(ViewIds.tv_generated_tickets);
        // The offset is measured when the runnable runs. For example, translation 0 and height 120
        // px start the view at -120, and it then slides down 120 px. A view that is not yet laid
        // out has height 0 and only fades in.
        slidingTickets.setTranslationY(translationY - measuredTickets.getHeight());
        ((TextView) owner.rootView.findViewById(ViewIds.tv_generated_tickets)).animate().translationY(0.0F).alpha(1.0F)
                .setDuration(600L)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new GeneratedTicketsAnimationListener()).start();
        TextView shownTickets = (TextView) owner.rootView.findViewById(ViewIds.tv_generated_tickets);
        shownTickets.setVisibility(View.VISIBLE);
    }

    public GeneratedTicketsAnimator(AnimationHost animationHost) {
        this.owner = animationHost;
    }
}
