/*
 * Slides two cards of the profile options dialog up from 400 pixels below their place while they
 * fade in from 0.3 to full opacity. Each animator is handed to AppUtils.startDecelerate.
 */
package app.profile.options;

import androidx.cardview.widget.CardView;

import app.constants.ViewIds;
import app.support.AppUtils;

public final class OptionsEntranceAnimator implements Runnable {
    public final ProfileOptionsDialog fragment;

    @Override
    public final void run() {
        CardView cardView = (CardView) this.fragment.findViewCached(ViewIds.profile_options_container);
        // The offset is added to the current translation rather than replacing it, so the card
        // starts 400 px below wherever it sits and then animates back to 0.
        cardView.setTranslationY(cardView.getTranslationY() + 400.0f);
        cardView.setAlpha(0.3f);
        AppUtils.startDecelerate(cardView.animate().translationY(0.0f).alpha(1.0f).setDuration(200).setStartDelay(350));
        CardView otherCardView = (CardView) this.fragment.findViewCached(ViewIds.other_container);
        otherCardView.setTranslationY(otherCardView.getTranslationY() + 400.0f);
        otherCardView.setAlpha(0.3f);
        // Both cards wait the same 350 ms, but this one runs 300 ms against 200 ms, so it lands
        // 100 ms after the first.
        AppUtils.startDecelerate(otherCardView.animate().translationY(0.0f).alpha(1.0f).setDuration(300).setStartDelay(350));
    }

    public OptionsEntranceAnimator(ProfileOptionsDialog fragment) {
        this.fragment = fragment;
    }
}
