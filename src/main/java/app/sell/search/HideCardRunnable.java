/*
 * Slides the filter card up out of view and then removes it from layout; KeyboardLayoutListener
 * posts it when the keyboard opens. It first puts the card back at its resting position and full
 * opacity, so the slide always starts from the same place. It then animates the card over 500 ms
 * to above its own height plus a margin, at half opacity, and sets it GONE when the animation
 * ends. The card is looked up again by id for each step, and ShowCardRunnable reverses these
 * steps.
 */
package app.sell.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.cardview.widget.CardView;

import app.constants.ViewIds;
import app.common.AppContextHolder;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class HideCardRunnable implements Runnable {
   public final SellTicketView sellView;

   @Override
   public final void run() {
      View view = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view, "rootView");
      CardView cardView = view.findViewById(ViewIds.card_filter);
      Intrinsics.checkExpressionValueIsNotNull(cardView, "rootView.card_filter");
      cardView.setTranslationY(0);
      View view2 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view2, "rootView");
      CardView cardview1 = view2.findViewById(ViewIds.card_filter);
      Intrinsics.checkExpressionValueIsNotNull(cardview1, "rootView.card_filter");
      cardview1.setAlpha(1F);
      View view3 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view3, "rootView");
      CardView cardView2 = view3.findViewById(ViewIds.card_filter);
      Intrinsics.checkExpressionValueIsNotNull(cardView2, "rootView.card_filter");
      int height = cardView2.getHeight();
      // AppContextHolder.mContext must be set before this runs, or it throws after the card has
      // been reset.
      Context context = AppContextHolder.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }
      if (context == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      Resources resources = context.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "mContext!!.resources");
      // Move the card above the top edge, plus an extra margin
      int offset = -(height + MathKt.roundToInt(resources.getDisplayMetrics().xdpi / 160 * 18));
      View view4 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view4, "rootView");
      ((CardView) view4.findViewById(ViewIds.card_filter)).animate().translationY(offset).alpha(0.5f).setDuration(500L).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter(){

         @Override
         public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            View rootView = HideCardRunnable.this.sellView.rootView;
            Intrinsics.checkExpressionValueIsNotNull(rootView, "rootView");
            CardView cardview = rootView.findViewById(ViewIds.card_filter);
            Intrinsics.checkExpressionValueIsNotNull(cardview, "rootView.card_filter");
            // The hidden card no longer takes layout space.
            cardview.setVisibility(View.GONE);
         }


      }).start();
   }

   public HideCardRunnable(SellTicketView sellticketview) {
      this.sellView = sellticketview;
   }
}
