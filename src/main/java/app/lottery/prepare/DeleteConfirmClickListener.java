/*
 * Click handler for the delete-confirmation dialog of PrepareLotteryTicketPresenter. Kind 0
 * cancels by dismissing the dialog, and kind 1 dismisses it and passes the presenter's selected
 * tickets and positions to its listener's onDeleteSelected.
 */
package app.lottery.prepare;

import android.view.View;

public final class DeleteConfirmClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

    @Override public final void onClick(View view) {
        if (this.kind != 0) {
            // Kinds other than 0 and 1 throw NullPointerException.
            if (kind != 1) {
                throw null;
            }
            if (PrepareLotteryTicketPresenter.getDeleteDialog((PrepareLotteryTicketPresenter)target).isShowing()) {
                PrepareLotteryTicketPresenter.getDeleteDialog((PrepareLotteryTicketPresenter) target).dismiss();
            }
            // With no listener attached, confirming only closes the dialog and nothing is deleted.
            if (((PrepareLotteryTicketPresenter) target).listener != null) {
                ((PrepareLotteryTicketPresenter) target).listener.onDeleteSelected(((PrepareLotteryTicketPresenter) target).selectedTickets, ((PrepareLotteryTicketPresenter) target).selectedPositions);
            }
            return;
        }
        if (PrepareLotteryTicketPresenter.getDeleteDialog((PrepareLotteryTicketPresenter) target).isShowing()) {
            PrepareLotteryTicketPresenter.getDeleteDialog((PrepareLotteryTicketPresenter) target).dismiss();
        }
    }

  public DeleteConfirmClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
