/*
 * Brings the filter card back after KeyboardLayoutListener sees the keyboard close, reversing
 * HideCardRunnable. It places the card, while invisible, at the same offset above the top and half
 * opacity at which the hide ends. It then starts a 500 ms animation down to zero translation and
 * full opacity, and makes the card visible last. Each step looks the card up again by id from the
 * shared rootView.
 */
package app.sell.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.cardview.widget.CardView;

import app.constants.ViewIds;
import app.common.AppContextHolder;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCardRunnable implements java.lang.Runnable {
   public final SellTicketView sellView;

   @Override
   public final void run() {
      View view = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view, "rootView");
      CardView cardView = view.findViewById(ViewIds.card_filter);
      Intrinsics.checkExpressionValueIsNotNull(cardView, "rootView.card_filter");
      // Invisible, the card keeps its size and getHeight still returns the real
      // height while the start offset is applied unseen.
      cardView.setVisibility(View.INVISIBLE);
      View view2 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view2, "rootView");
      CardView cardView2 = view2.findViewById(ViewIds.card_filter);
      Intrinsics.checkExpressionValueIsNotNull(cardView2, "rootView.card_filter");
      int height = cardView2.getHeight();
      // AppContextHolder.mContext must be set before this runs; otherwise it throws and the card
      // is left invisible.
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
      // Start above the top edge, plus an extra margin, and slide down into place
      float offset = -(float) (height + MathKt.roundToInt(resources.getDisplayMetrics().xdpi / 160 * 18));
      View view3 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view3, "rootView");
      CardView cardView3 = view3.findViewById(ViewIds.card_filter);
      Intrinsics.checkExpressionValueIsNotNull(cardView3, "rootView.card_filter");
      cardView3.setTranslationY(offset);
      View view4 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view4, "rootView");
      CardView cardView4 = view4.findViewById(ViewIds.card_filter);
      Intrinsics.checkExpressionValueIsNotNull(cardView4, "rootView.card_filter");
      cardView4.setAlpha(0.5f);
      View view5 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view5, "rootView");
      ((CardView) view5.findViewById(ViewIds.card_filter)).animate().translationY(0.0f).alpha(1.0f).setDuration(500L).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new ShowCardAnimatorListener()).start();
      View view6 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view6, "rootView");
      CardView cardView6 = view6.findViewById(ViewIds.card_filter);
      Intrinsics.checkExpressionValueIsNotNull(cardView6, "rootView.card_filter");
      // The card is shown only after offset and alpha are set, so it never
      // flashes at its resting place.
      cardView6.setVisibility(View.VISIBLE);
   }

   public ShowCardRunnable(SellTicketView sellticketview) {
      this.sellView = sellticketview;
   }
}
