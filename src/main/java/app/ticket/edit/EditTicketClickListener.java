/*
 * Saves an edit to one entry of one ticket and redraws it. When the host accepts the typed chars
 * and number, the entry at position in ticket index is replaced, the dialog closes, both the
 * screen's and the host's lists get the ticket, and save is enabled only if every ticket checks
 * valid. The edited row and the title then fade in with new text. A rejected pair leaves
 * everything unchanged and shows a warning toast.
 */
package app.ticket.edit;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.common.BurmeseDigits;
import app.constants.ViewIds;
import app.lottery.model.LotterySeriesModel;
import app.lottery.model.SaungYayModel;
import app.charinput.AnimationHost;

import com.aunkhtoo.aha_expanding_view.views.AHAExpandingItem;
import com.privonix.mmdevduoenterprise.R;

import java.util.Objects;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import me.myatminsoe.mdetect.MMEditText;

import es.dmoral.toasty.Toasty;

public final class EditTicketClickListener implements View.OnClickListener {

    public final TicketListBinder host;
    public final View dialogView;
    public final int position;
    public final LotterySeriesModel editedData;
    public final int index;
    public final AlertDialog dialog;
    public final boolean titleOnly;

    /**
     * Arguments come in a different order from the fields: editedData before position, and mDialog
     * before index.
     */
    public EditTicketClickListener(final TicketListBinder host, final View dialogView, final LotterySeriesModel editedData,
                                   final int position, final AlertDialog mDialog, final int index, final boolean titleOnly) {
        this.host = host;
        this.dialogView = dialogView;
        this.editedData = editedData;
        this.position = position;
        this.dialog = mDialog;
        this.index = index;
        this.titleOnly = titleOnly;
    }

    @Override
    public void onClick(final View v) {
        // the Myanmar digit zero is taken as the letter wa
        String chars = ((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_chars)).getText().toString()
                .replace("\u1040", "\u101d");
        String nums = ((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_nums)).getText().toString();
        if (host.isTicketAvailable(chars, nums)) {
            // The entry is replaced in place, so editedData is changed even before either list is
            // updated.
            editedData.saungs.set(position, new SaungYayModel(chars, Integer.parseInt(nums)));
            if (dialog.isShowing()) dialog.dismiss();
            if (host.listener != null) {
                // The listener must be an AnimationHost for this cast to succeed.
                AnimationHost screen = (AnimationHost) host.listener;
                // The same editedData object goes into both lists. Save follows the check of all
                // tickets again, so filled-in placeholders can be saved.
                screen.seriesList.set(index, editedData);
                screen.setSaveEnabled(screen.areAllTicketsValid());
            }
            host.data.set(index, editedData);

            // With no expanding list, item, titleView and row are all null, so the view updates
            // below are skipped or reach requireNonNull.
            AHAExpandingItem item = host.expandingList != null ? host.expandingList.getItem(index) : null;
            TextView titleView = item != null ? (TextView) item.findViewById(R.id.tv_ticket_title) : null;
            // One fade-in animation is loaded and started on both the content view and the title
            // view.
            Animation animation = AnimationUtils.loadAnimation(host.context, android.R.anim.fade_in);
            // Not title-only: redraw the edited row, then rebuild the title as a from/to range.
            // Title-only: the title shows just the first entry.
            if (!titleOnly) {
                View row = item != null ? item.getSubItem(position) : null;
                TextView contentView = row != null ? (TextView) row.findViewById(R.id.tv_ticket_content) : null;
                if (contentView != null) {
                    // Content is the chars, a space and the number in Myanmar digits; e.g. 123456
                    // is passed to toMyanmarDigits as "123456".
                    contentView.setText(editedData.saungs.get(position).chars + " "
                            + BurmeseDigits.instance.toMyanmarDigits(String.valueOf(editedData.saungs.get(position).nums)));
                    contentView.startAnimation(animation);
                }

                // the title shows the from/to range only when every entry is a six-digit ticket
                boolean allSixDigits = true;
                // host.data.get(index) is editedData after the set above. The bounds accept
                // exactly six-digit numbers: 99999 fails, 100000 and 999999 pass.
                for (SaungYayModel saung : host.data.get(index).saungs) {
                    if (!BurmeseDigits.instance.isMyanmarText(saung.chars)
                            || saung.nums < 100000 || saung.nums > 999999) {
                        allSixDigits = false;
                        break;
                    }
                }
                if (!allSixDigits) {
                    // Returning here leaves the title text as it was and skips the title
                    // animation.
                    return;
                }

                // The first and last entries give the range ends; an empty list passes the loop
                // unchanged, so at least one entry is needed here.
                SaungYayModel first = editedData.saungs.get(0);
                SaungYayModel last = CollectionsKt.last(editedData.saungs);
                // The title reads first chars, first number, the from string, last chars, last
                // number, then the to string, all separated by spaces.
                String titleText = first.chars + ' ' + BurmeseDigits.instance.toMyanmarDigits(String.valueOf(first.nums)) + ' '
                        + (host.context != null ? host.context.getString(R.string.from) : null) + ' '
                        + last.chars + ' ' + BurmeseDigits.instance.toMyanmarDigits(String.valueOf(last.nums)) + ' '
                        + (host.context != null ? host.context.getString(R.string.to) : null);
                // highlightText gets the from and to strings and the accent color; requireNonNull
                // throws if titleView or the context is null.
                host.highlightText(Objects.requireNonNull(titleView), titleText,
                        Objects.requireNonNull(host.context).getString(R.string.from),
                        Objects.requireNonNull(host.context).getString(R.string.to),
                        ContextCompat.getColor(Objects.requireNonNull(host.context), R.color.colorAccent));
            } else {
                // Without a title view there is nothing to update or animate.
                if (titleView == null) {
                    return;
                }
                titleView.setText(editedData.saungs.get(0).chars + " "
                        + BurmeseDigits.instance.toMyanmarDigits(String.valueOf(editedData.saungs.get(0).nums)));
            }
            // titleView is non-null here, checked in the title-only branch or by requireNonNull above.
            titleView.startAnimation(animation);
        } else {
            // A rejected edit keeps the dialog open so the entry can be changed and confirmed
            // again.
            Toasty.warning(Objects.requireNonNull(host.context), Objects.requireNonNull(host.context).getString(R.string.ticket_is_exist_in_current_list), Toast.LENGTH_SHORT, true).show();
        }
    }
}
