/*
 * Click handler for the delete-warning dialog of BuyerDetailView. Kind 0 dismisses it, and kind 1
 * dismisses it and then asks the view's listener to refresh.
 */
package app.velvedor;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  @Override public final void onClick(View view) {
        if (this.kind != 0) {
            // Kinds other than 0 and 1 throw NullPointerException.
            if (kind != 1) {
                throw null;
            }
            if (BuyerDetailView.getDeleteWarningDialog((BuyerDetailView)target).isShowing()) {
                BuyerDetailView.getDeleteWarningDialog((BuyerDetailView) target).dismiss();
            }
            // The refresh is skipped when no listener is attached, and the dialog is closed first
            // either way.
            if (((BuyerDetailView) target).listener != null) {
                ((BuyerDetailView) target).listener.onRefresh();
            }
            return;
        }
        if (BuyerDetailView.getDeleteWarningDialog((BuyerDetailView) target).isShowing()) {
            BuyerDetailView.getDeleteWarningDialog((BuyerDetailView) target).dismiss();
        }
    }

        public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
