/*
 * Fills an expanding list with lottery tickets and opens an edit dialog for any entry. The
 * constructor copies the series into its own data list and adds one item per series. A
 * single-saung series gets a clickable parent row, while a multi-saung series gets one clickable
 * sub-row per saung, and entrance animations are staggered. Those click listeners call
 * showEditDialog with the series index and saung offset; it pre-fills the dialog from data and
 * hands the OK press to EditTicketClickListener. Saungs whose chars equal "z" show a placeholder
 * label and open with empty fields, and isTicketAvailable scans the same data list for a
 * duplicate.
 */
package app.ticket.edit;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.aunkhtoo.aha_expanding_view.views.AHAExpandingItem;
import com.aunkhtoo.aha_expanding_view.views.AHAExpandingList;
import com.privonix.mmdevduoenterprise.R;

import app.common.BurmeseDigits;
import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.model.LotterySeriesModel;
import app.lottery.model.SaungYayModel;
import app.support.AppUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import me.myatminsoe.mdetect.MMEditText;

public final class TicketListBinder {

    /**
     * This list holds the binder's own copy, built in the constructor. The index passed to the
     * click listeners refers to positions in it.
     */
    public ArrayList<LotterySeriesModel> data;
    public Context context;
    public AHAExpandingList expandingList;

    public TicketListCallback listener;

    public TicketListBinder(AHAExpandingList expanding_list, ArrayList<LotterySeriesModel> data, Context context) {
        // Later changes to the caller's list are not seen here, because the items are copied into
        // this new list.
        this.data = new ArrayList<LotterySeriesModel>();

        if (!TicketListBinder.this.data.isEmpty()) {
            TicketListBinder.this.data.clear();
        }

        TicketListBinder.this.data.addAll(data);
        this.expandingList = expanding_list;
        this.context = context;
        // The list is made visible and emptied before rebuilding, so a new binder on the same view
        // replaces the old rows instead of appending to them.
        if (expanding_list.getVisibility() == View.GONE) {
            expanding_list.setVisibility(View.VISIBLE);
        }
        expanding_list.removeAllViews();

        // Each item's entrance animation lasts 100 ms longer than the previous one's. Items 0, 1
        // and 2 get 700, 800 and 900 ms, so later rows finish later.
        long delay = 700;
        //add our items and set, etc
        for (int i = 0, count = this.data.size(); i < count; i++) {
            LotterySeriesModel parent_ticket = this.data.get(i);
            AHAExpandingItem item = expanding_list.addItem(R.layout.aha_expanding_item);
            RelativeLayout parent_frame = null;
            if(item!=null)
            parent_frame = item.findViewById(R.id.layout_ticket_parent);
            if (item != null) {
                item.setVisibility(View.GONE);
            }

            // The item is switched from GONE to INVISIBLE so it takes up layout space while
            // hidden. The posted animation then measures its width and makes it visible.
            if (item.getVisibility() == View.GONE) {
                item.setVisibility(View.INVISIBLE);
                item.post(new ItemEntranceAnimation(item, delay));
            }
            delay += 100;

            TextView title = item.findViewById(R.id.tv_ticket_title);
            ImageView iv_parent_rightend = item.findViewById(R.id.iv_parent_rightend);


            //set title typeface
            View[] viewsToChange = {
                    title
            };
            for (View v : viewsToChange) {
                FontManager.fontUtils.applyTypeface(v, FontManager.typeface);
            }

            // Only series with more than one saung get sub-items, one per saung. Sub-item j maps
            // to saungs.get(j).
            if (parent_ticket.saungs.size() > 1) {
                item.addSubItems(parent_ticket.saungs.size());

                // Only the first saung is checked for the "z" placeholder, and the branch it picks
                // applies to every saung in the series.
                if(!parent_ticket.saungs.get(0).chars.equals("z")) {
                    // The title reads first chars and nums, "from", last chars and nums, "to",
                    // with digits converted by toMyanmarDigits. The from and to words are then
                    // coloured by highlightText.
                    String tt = parent_ticket.saungs.get(0).chars + " " + BurmeseDigits.instance.toMyanmarDigits(String.valueOf(parent_ticket.saungs.get(0).nums))
                            + " " + context.getString(R.string.from) + " " + CollectionsKt.last(parent_ticket.saungs).chars + " " + BurmeseDigits.instance.toMyanmarDigits(String.valueOf(CollectionsKt.last(parent_ticket.saungs).nums)) + " " + context.getString(R.string.to);

                    String from = context.getString(R.string.from);
                    String to = context.getString(R.string.to);
                    int yellow = ContextCompat.getColor(context, R.color.colorAccent);
                    highlightText(title, tt, from, to, yellow);
                    for (int j = 0, jCount = parent_ticket.saungs.size(); j < jCount; j++) {
                        SaungYayModel child = parent_ticket.saungs.get(j);

                        Log.e("gg", String.valueOf(child.nums) + "\n");
                        TextView txt = item.getSubItem(j).findViewById(R.id.tv_ticket_content);

                        ImageView iv_child_rightend = item.getSubItem(j).findViewById(R.id.iv_child_rightend);
                        RelativeLayout frame = item.getSubItem(j).findViewById(R.id.layout_ticket_child);


                        //set typeface
                        View[] vToChange = {
                                txt
                        };
                        for (View v : vToChange) {
                            FontManager.fontUtils.applyTypeface(v, FontManager.typeface);
                        }

                        // Each sub-row shows its saung's chars followed by its nums in Myanmar
                        // digits.
                        txt.setText(child.chars + " " + BurmeseDigits.instance.toMyanmarDigits(String.valueOf(child.nums)));

                        int finalI = j;
                        // The series index i and saung index j are stored in the listener so the
                        // dialog can find this exact saung in data.
                        frame.setOnClickListener(new EditChildClickListener(0, i, finalI, TicketListBinder.this, context));

                    }
                }else {
                    // For a placeholder series, the title shows the manual-insert text instead of
                    // a range.
                    final String edit1 = context.getString(R.string.insert_ticket_manual);

                    title.setText(edit1);
                    for (int j = 0, jCount = parent_ticket.saungs.size(); j < jCount; j++) {
                        TextView txt = null;
                        if((item.getSubItem(j))!=null)
                        txt = (item.getSubItem(j)).findViewById(R.id.tv_ticket_content);

                        ImageView iv_child_rightend = item.getSubItem(j).findViewById(R.id.iv_child_rightend);
                        RelativeLayout frame = item.getSubItem(j).findViewById(R.id.layout_ticket_child);


                        //set typeface
                        View[] vToChange = {
                                txt
                        };
                        for (View v : vToChange) {
                            FontManager.fontUtils.applyTypeface(v, FontManager.typeface);
                        }
                        final String ticket_manual = context.getString(R.string.lottery_ticket);
                        // Every placeholder sub-row shows the same lottery_ticket label with an
                        // asterisk instead of a value.
                        txt.setText(ticket_manual + " *");

                        int finalI = j;
                        frame.setOnClickListener(new EditChildClickListener(1, i, finalI, TicketListBinder.this, context));

                    }
                }
            }
            else {

                // A single-saung series shows its one value, or the placeholder label, in the
                // parent row, and the parent row itself is the click target.
                if(!parent_ticket.saungs.get(0).chars.equals("z")) {
                    title.setText(parent_ticket.saungs.get(0).chars + " " + BurmeseDigits.instance.toMyanmarDigits(String.valueOf(parent_ticket.saungs.get(0).nums)));
                    iv_parent_rightend.setImageResource(R.drawable.ic_edit_black);
                    if (parent_frame != null) {
                        // Offset 0 is fixed by EditParentClickListener, which matches the only
                        // saung of this series.
                        parent_frame.setOnClickListener(new EditParentClickListener(0, i, TicketListBinder.this, context, parent_ticket));

                    }
                }else {

                    final String edit = context.getString(R.string.lottery_ticket);
                    title.setText(edit + " *");
                    iv_parent_rightend.setImageResource(R.drawable.ic_edit_black);
                    if (parent_frame != null) {
                        parent_frame.setOnClickListener(new EditParentClickListener(1, i, TicketListBinder.this, context, parent_ticket));

                    }
                }
            }

        }
    }

    /**
     * The offset parameter is the saung position within data.get(index).saungs. The parent flag is
     * true for single-saung rows and false for sub-rows, and it is passed on to
     * EditTicketClickListener.
     */
    public static final void showEditDialog(TicketListBinder binder, Context context, int index, int offset, LotterySeriesModel parent_ticket, boolean parent) {

        // The current values are read from the binder's data, not from parent_ticket, so the
        // dialog shows what the list holds now.
        final String old_chars = binder.data.get(index).saungs.get(offset).chars;
        final String old_nums = String.valueOf(binder.data.get(index).saungs.get(offset).nums);

        // This line also requires saung 0 to exist in both data.get(index) and parent_ticket.
        Log.e("init data ","mData >> "+ binder.data.get(index).saungs.get(0).nums + " mainData >> " + parent_ticket.saungs.get(0).nums);

        //create alert dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog = builder.create();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.dialog_edit_g_tickets, null, false);

        //set typeface
        View[] viewsToChange = {
                dialogView.findViewById(ViewIds.tv_edit_g_ticket_title) ,
                dialogView.findViewById(ViewIds.btn_edit_ok) ,
                dialogView.findViewById(ViewIds.btn_edit_cancel)
        };
        for (View v : viewsToChange) {
            FontManager.fontUtils.applyTypeface(v, FontManager.typeface);
        }

        ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setEnabled(false);
        ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setTextColor(ContextCompat.getColor(context, R.color.green_disabled));
        // Placeholder values, chars "z" or nums text "0", are left out, so a placeholder ticket
        // opens with empty fields.
        if (!old_chars.equals("z"))
            ((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_chars)).setMMText(old_chars);

        if (!old_nums.equals("0"))
            ((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_nums)).setMMText(old_nums);

        ((TextView) dialogView.findViewById(ViewIds.btn_edit_cancel)).setOnClickListener(new DismissClickListener(dialog));

        ((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_chars)).addTextChangedListener(new CharsTextWatcher(dialogView, context));
        ((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_nums)).addTextChangedListener(new NumsTextWatcher(dialogView, context));

        ((TextView) dialogView.findViewById(ViewIds.btn_edit_ok)).setOnClickListener(new EditTicketClickListener(binder, dialogView, parent_ticket, offset, dialog, index, parent));

        dialog.setView(dialogView);

        // With setCancelable(false), the back key and outside touches do not close the dialog, so
        // it closes only through its buttons.
        dialog.setCancelable(false);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.sweet_dialog_animation);
        }

        if (dialog.getWindow() != null) {
            AppUtils.setWindowColor(0, dialog.getWindow());
        }

        if (dialog.getWindow() != null) {
            // Opens the keyboard with the dialog.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        if (!dialog.isShowing())
            dialog.show();

    }


    /**
     * check whether a ticket is already in the list
     * @param keyChar char
     * @param keyNum  num
     * @return true if not found or false if found in the list
     */
    public final boolean isTicketAvailable(String keyChar, String keyNum) {
        Log.e("input ", "char >> " + keyChar + " num >> " + keyNum);
        // The check walks every saung of every series in order and stops at the first match. An
        // empty list returns true.
        for (LotterySeriesModel ticket : this.data) {
            for (SaungYayModel dataItem : ticket.saungs) {

                Log.e("checking ", " char >> " + dataItem.chars + " num >> " + dataItem.nums);
                Log.e("fff", String.valueOf(keyChar.equals(dataItem.chars) && keyNum.equals(String.valueOf(dataItem.nums))));
                // A match needs equal chars and keyNum equal to the String.valueOf text of nums.
                // keyNum must be written exactly as that text prints, with no extra spaces or
                // other digits.
                if (keyChar.equals(dataItem.chars) && keyNum.equals(String.valueOf(dataItem.nums))) {
                    Log.e("found in list", "here ");
                    return false;
                }
            }
        }
        Log.e("not found", "in list");
        return true;
    }


    /**
     * method to highlight  texts
     */

    public final void highlightText(TextView parentView, String currentText, String str1, String str2, int color) {
        // The first str1 and the last str2 are coloured. Both must occur in currentText, or the
        // start index is -1 and setSpan rejects the range.
        int startIndex1 = currentText.indexOf(str1);
        int startIndex2 = currentText.lastIndexOf(str2);
        int endIndex1 = str1.length() + startIndex1;
        int endIndex2 = str2.length() + startIndex2;
        SpannableString spannableString = new SpannableString(currentText);
        // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // span is not coloured.
        spannableString.setSpan(new ForegroundColorSpan(color), startIndex1, endIndex1, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), startIndex2, endIndex2, 33);
        parentView.setText(spannableString);
    }

     public interface TicketListCallback {
     }
}
