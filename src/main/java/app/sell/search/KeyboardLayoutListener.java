/*
 * Watches each global layout pass to tell whether the soft keyboard is open, and hides or shows
 * the filter card to match. Each pass compares the window root's height with the height of the
 * activity root layout. Above a scaled threshold the card is hidden; otherwise it is shown. The
 * shared isCardHidden flag on SellTicketView makes each change post just one HideCardRunnable or
 * ShowCardRunnable, and isDialogOpen stops the check altogether.
 */
package app.sell.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.constants.ViewIds;
import app.common.AppContextHolder;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
   public final SellTicketView sellView;

   @Override
   public final void onGlobalLayout() {
      View view = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view, "rootView");
      CoordinatorLayout coordinatorlayout = view.findViewById(ViewIds.activity_root_view);
      Intrinsics.checkExpressionValueIsNotNull(coordinatorlayout, "rootView.activity_root_view");
      View view1 = coordinatorlayout.getRootView();
      Intrinsics.checkExpressionValueIsNotNull(view1, "rootView.activity_root_view.rootView");
      int rootHeight = view1.getHeight();
      View view2 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view2, "rootView");
      CoordinatorLayout coordinatorlayout1 = view2.findViewById(ViewIds.activity_root_view);
      Intrinsics.checkExpressionValueIsNotNull(coordinatorlayout1, "rootView.activity_root_view");
      // heightDiff is the height the root layout lost; a 1900 px window with an 1100 px layout
      // gives 800.
      int heightDiff = rootHeight - coordinatorlayout1.getHeight();
      // While a dialog is open, layout changes are ignored and isCardHidden keeps its value.
      if (this.sellView.isDialogOpen) return;
      Context context = AppContextHolder.mContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }
      Resources resources = context.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "mContext!!.resources");
      // The threshold is 200 scaled by xdpi/160: 200 px at xdpi 160, 400 px at xdpi 320.
      int threshold = MathKt.roundToInt(resources.getDisplayMetrics().xdpi / 160 * 200);
      // A large difference between the window and the layout height means the soft keyboard is shown
      if (heightDiff > threshold) {
         // isCardHidden marks the card as already hidden, so the hide is not posted again on every
         // layout pass while the keyboard stays open.
         if (this.sellView.isCardHidden) {
            return;
         }
         View view3 = this.sellView.rootView;
         Intrinsics.checkExpressionValueIsNotNull(view3, "rootView");
         ((CoordinatorLayout) view3.findViewById(ViewIds.activity_root_view)).post(new HideCardRunnable(this.sellView));
         this.sellView.isCardHidden = true;
         return;
      }
      // Keyboard closed: only a card hidden here earlier is shown again, and the flag is cleared
      // at once so later passes skip it.
      if (!this.sellView.isCardHidden) return;
      View view3 = this.sellView.rootView;
      Intrinsics.checkExpressionValueIsNotNull(view3, "rootView");
      ((CoordinatorLayout) view3.findViewById(ViewIds.activity_root_view)).post(new ShowCardRunnable(this.sellView));
      this.sellView.isCardHidden = false;
   }

   public KeyboardLayoutListener(SellTicketView sellticketview) {
      this.sellView = sellticketview;
   }
}
