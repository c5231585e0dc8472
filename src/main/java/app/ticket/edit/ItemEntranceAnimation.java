/*
 * Slides an expanding-list item in from the left while fading it in, and runs when posted to that
 * item.
 */
package app.ticket.edit;

import android.view.animation.DecelerateInterpolator;

import com.aunkhtoo.aha_expanding_view.views.AHAExpandingItem;

public final class ItemEntranceAnimation implements Runnable {

    public final AHAExpandingItem item;
    /**
     * Despite its name, this value is passed to setDuration, so it sets how long the slide lasts,
     * not when it starts.
     */
    public final long delay ;

    public ItemEntranceAnimation(AHAExpandingItem aahxItem, long delay) {
        this.item = aahxItem;
        this.delay=delay;
    }



    public final void run() {
        item.setAlpha(0.0f);

        AHAExpandingItem aHAExpandingItem = item;
        // The item starts one full width left of its current offset. For a 300 px wide item at 0,
        // it starts at -300 and animates back to 0.
        aHAExpandingItem.setTranslationX(aHAExpandingItem.getTranslationX() - ((float) item.getWidth()));
        item.animate().translationX(0.0f).alpha(1.0f).setDuration(delay).setInterpolator(new DecelerateInterpolator()).setListener(new EntranceAnimationListener()).start();
        // The value 0 is View.VISIBLE. The caller leaves the item INVISIBLE until this runs so the
        // start frame is not seen.
        item.setVisibility(0);
    }

}
