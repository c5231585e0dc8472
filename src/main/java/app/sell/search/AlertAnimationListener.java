/*
 * Is called back by the animator it is attached to, and updates SellTicketView's shared counter
 * and then the badge, so the badge shows the value just stored.
 */
package app.sell.search;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.privonix.mmdevduoenterprise.R;

/**
 * Counts finished alert animations in cartCount and replays the alert_enter animation on
 * alertView.
 */
public final class AlertAnimationListener implements android.animation.Animator.AnimatorListener {
   public final SellTicketView sellView;
   public final View alertView;

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Android calls onAnimationEnd after a cancel as well, so a cancelled run still counts.
      sellView.cartCount++;
      // The badge gets the plain decimal count; 4 becomes "4".
      sellView.updateCartBadge(String.valueOf(sellView.cartCount));
      alertView.startAnimation(AnimationUtils.loadAnimation(this.sellView.context, R.anim.alert_enter));
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
   }

   public AlertAnimationListener(SellTicketView sellticketview, View view) {
      this.sellView = sellticketview;
      this.alertView = view;
   }
}
