/*
 * Opens a dialog to edit one ticket when the edit icon of a TicketAdapter row is tapped. The
 * adapter's listener must be a SeriesChildView; its context builds the dialog. The ticket's number
 * is split at the first space into a letter part and a digit part, which prefill two inputs. The
 * OK button starts disabled. The text watchers, the cancel button and the confirm listener all
 * receive the same dialogView. The confirm listener also receives the ticket, its position and the
 * dialog.
 */
package app.lottery.prepare.click;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.sell.model.Ticket;
import app.lottery.series.child.AddTicketClickListener;
import app.lottery.series.child.DismissClickListener;
import app.lottery.series.child.EditTicketNumberWatcher;
import app.lottery.series.child.EditTicketWatcher;
import app.lottery.series.child.EditTicketsFragment;
import app.lottery.series.child.SeriesChildView;

import com.privonix.mmdevduoenterprise.R;

import kotlin.text.StringsKt;

import me.myatminsoe.mdetect.MMEditText;

public final class EditClickListener implements View.OnClickListener {

  public final TicketAdapter adapter;
  /**
   * This is the row position captured when the row was last bound, not the position at click time.
   */
  public final int position;

  @Override
  public final void onClick(View view) {
    // With no listener, no dialog opens and only the log below runs.
    EditTicketsFragment.TicketEditListener listener = this.adapter.listener;
    if (listener != null) {
      int position = this.position;
      Ticket ticket = this.adapter.tickets.get(this.position);
      SeriesChildView child = (SeriesChildView) listener;

      AlertDialog alertDialog = new AlertDialog.Builder(child.context).create();
      View dialogView = LayoutInflater.from(child.context).inflate(R.layout.dialog_edit_g_tickets, null, false);

      // The shared typeface is applied to the title and both buttons; the inputs keep their own
      // fonts.
      View[] views = new View[]{(TextView) dialogView.findViewById(ViewIds.tv_edit_g_ticket_title),
              (TextView) dialogView.findViewById(ViewIds.btn_edit_ok),
              (TextView) dialogView.findViewById(ViewIds.btn_edit_cancel)};

      for (int index = 0; index < views.length; ++index) {
        View it = views[index];
        FontManager.fontUtils.applyTypeface(it, FontManager.typeface);
      }

      TextView okButton = (TextView) dialogView.findViewById(ViewIds.btn_edit_ok);
      // Nothing in this method enables the button again, so it stays disabled and greyed until
      // code elsewhere changes it.
      okButton.setEnabled(false);
      TextView okButtonLabel = (TextView) dialogView.findViewById(ViewIds.btn_edit_ok);
      okButtonLabel.setTextColor(ContextCompat.getColor(child.context, R.color.green_disabled));
      // ticket.no needs at least one space, or get(1) throws IndexOutOfBoundsException. For
      // example, "ka 123456" gives chars "ka" and num "123456".
      String chars = StringsKt.split(ticket.no, new String[]{" "}, false, 0).get(0);
      String num = StringsKt.split(ticket.no, new String[]{" "}, false, 0).get(1);
      // A letter part "z" or a digit part "0" leaves that input empty, so "z 0" opens with both
      // fields blank.
      if (!chars.equals("z")) {
        MMEditText charsInput = (MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_chars);
        charsInput.setMMText(chars);
      }

      if (!num.equals("0")) {
        MMEditText numsInput = (MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_nums);
        numsInput.setMMText(num);
      }

      TextView cancelButton = (TextView) dialogView.findViewById(ViewIds.btn_edit_cancel);
      cancelButton.setOnClickListener(new DismissClickListener(alertDialog));
      MMEditText input = (MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_chars);
      input.addTextChangedListener(new EditTicketWatcher(child, dialogView));
      input = (MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_nums);
      input.addTextChangedListener(new EditTicketNumberWatcher(child, dialogView));
      TextView confirmButton = (TextView) dialogView.findViewById(ViewIds.btn_edit_ok);
      confirmButton.setOnClickListener(new AddTicketClickListener(child, dialogView,
              ticket, position, alertDialog));
      alertDialog.setView(dialogView);
      // Back presses and outside touches cannot close the dialog. The cancel button's
      // DismissClickListener is given the dialog so it can close it.
      alertDialog.setCancelable(false);
      Window window = alertDialog.getWindow();
      if (window != null) {
        window.setWindowAnimations(R.style.sweet_dialog_animation);
      }

      window = alertDialog.getWindow();
      if (window != null) {
        // A transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }

      window = alertDialog.getWindow();
      if (window != null) {
        // Opens the keyboard together with the dialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
      }

      if (!alertDialog.isShowing()) {
        alertDialog.show();
      }
    }

    // This runs whether or not a dialog opened, and it reads the ticket at the captured position
    // again.
    Log.e("here", this.adapter.tickets.get(this.position).no);
  }

  public EditClickListener(TicketAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
