/*
 * Covers the screen that lists lottery series prepared for sale. Series are saved straight through
 * ApiClient for a per-test phone and draw 13. The activity is opened and waited on until its
 * presenter holds the expected rows. Paging, type filtering, multi-select deletion, the one-series
 * dialog's delete and edit, and HTTP errors are then checked against both the list and the
 * server's stored series. Row 0 is a header with the series and ticket counts, and each series
 * follows as one row, so n series make n + 1 presenter entries. The screen shows numbers in
 * Myanmar digits while the server keeps Latin ones.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity;

import java.util.ArrayList;

import app.api.ApiClient;
import app.lottery.sell.model.LotterySeries;
import app.prefs.AppPrefs;
import app.ui.badge.CircleBadgeDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrepareSeriesTest {
    private String phone;

    @Before
    public void signedIn() throws Exception {
        TestBackend.start();
        // Builds the phone from the clock so each test's series sit under a number of their own.
        // For a nanoTime ending in 1234567 it is "09431234567", and a smaller remainder gives a
        // shorter number, since nothing pads it.
        phone = "0943" + System.nanoTime() % 10_000_000;
        // commit writes the preferences at once, so the activity built later reads this phone,
        // draw 13 and ads off.
        AppPrefs.editor.putString("Phone", phone).putInt("LotteryKyain", 13).putBoolean("show_ads", false).commit();
    }

    /** Saves series through the server as the generate screen does; one label per series. */
    private void save(int type, int price, String... labels) throws Exception {
        // Labels are joined with commas into one request, each label holding a start and an end
        // ticket separated by "_", and a body of "1" is taken as saved.
        assertEquals("1", ApiClient.INSTANCE.getCreateLotteryTicketSeriesService()
                .saveSeries(phone, 13, type, String.join(",", labels), price).execute().body());
    }

    private ArrayList<LotterySeries> serverSeries() throws Exception {
        return ApiClient.INSTANCE.getGetSeriesService().getSeries(phone, 13, 0).execute().body();
    }

    private PrepareLotteryTicketActivity open(int rows) throws Exception {
        PrepareLotteryTicketActivity activity = Robolectric.buildActivity(PrepareLotteryTicketActivity.class).setup().get();
        // Waits for the header plus rows series, with the last expected entry carrying a positive
        // id. For example, open(10) waits for 11 entries and a positive id at index 10.
        TestBackend.idleUntil(() -> activity.presenter.tickets.size() == rows + 1 && activity.presenter.tickets.get(rows).id > 0);
        return activity;
    }

    private static View row(PrepareLotteryTicketActivity activity, int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_lottery_tickets);
        // RecyclerView binds only rows near the screen, so the list is scrolled to the position
        // and the holder is awaited.
        list.scrollToPosition(position);
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void savedSeriesShowPageByPageUnderTheirCount() throws Exception {
        String[] labels = new String[12];
        for (int i = 0; i < 12; i++) {
            // Label i covers tickets 100000 + 2i and 100001 + 2i, so i = 11 gives "က 100022_က
            // 100023", with two tickets per series.
            labels[i] = "က " + (100000 + 2 * i) + "_က " + (100001 + 2 * i);
        }
        save(1, 3000, labels);
        // Ten series fill the first page, though twelve are saved.
        PrepareLotteryTicketActivity activity = open(10);

        View header = row(activity, 0);
        // Twelve series of two tickets each make the header's 12 and 24.
        assertEquals("၁၂ စဉ်", text(header, R.id.tv_series_data));
        assertEquals("၂၄ စောင်", text(header, R.id.tv_saung_yay_data));
        View card = row(activity, 1);
        assertEquals(activity.getString(R.string.type_saung_shal), text(card, R.id.tv_item_type));
        assertEquals("၂", text(card, R.id.tv_saung_num));
        assertEquals("က ၁၀၀၀၀၀ - က ၁၀၀၀၀၁", text(card, R.id.tv_item_ticket_preview));
        assertEquals("3000 ကျပ်", text(card, R.id.tv_item_price));

        // Scrolling to the end of the first page loads the second.
        row(activity, 10);
        // Entries reach 13 once the second page adds the last two series, the final row being i =
        // 11's pair.
        TestBackend.idleUntil(() -> activity.presenter.tickets.size() == 13 && activity.presenter.tickets.get(12).id > 0);
        assertEquals("က ၁၀၀၀၂၂ - က ၁၀၀၀၂၃", text(row(activity, 12), R.id.tv_item_ticket_preview));
    }

    private static void filter(PrepareLotteryTicketActivity activity, int type) throws Exception {
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_filter);
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment") != null);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment")).requireDialog();
        ((Spinner) dialog.findViewById(R.id.spn_type)).setSelection(type);
        // Drains the looper so the spinner's selection is applied before OK is clicked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_ok_filter).performClick();
    }

    private static boolean badgeShown(PrepareLotteryTicketActivity activity) {
        LayerDrawable icon = (LayerDrawable) activity.presenter.getMenu().findItem(R.id.action_filter).getIcon();
        // Reads the badge layer of the filter icon, which is how the screen marks an active
        // filter.
        return ((CircleBadgeDrawable) icon.findDrawableByLayerId(R.id.ic_badge)).getShowBadge();
    }

    @Test
    public void filteringByTypeShowsOnlyThatTypeUntilCleared() throws Exception {
        save(1, 2000, "က 200000_က 200001");
        save(2, 2000, "ခ 300000_ခ 300001", "ခ 300002_ခ 300003");
        PrepareLotteryTicketActivity activity = open(3);

        // Spinner position 2 keeps the two type-2 series as rows 1 and 2, and the header counts
        // just those. Position 0 later clears the filter, and all three series come back.
        filter(activity, 2);
        TestBackend.idleUntil(() -> activity.presenter.tickets.size() == 3 && activity.presenter.isSearching);
        assertEquals(activity.getString(R.string.type_htoo_shal), text(row(activity, 1), R.id.tv_item_type));
        assertEquals(activity.getString(R.string.type_htoo_shal), text(row(activity, 2), R.id.tv_item_type));
        assertEquals("၂ စဉ်", text(row(activity, 0), R.id.tv_series_data));
        assertTrue(badgeShown(activity));

        filter(activity, 0);
        TestBackend.idleUntil(() -> activity.presenter.tickets.size() == 4 && !activity.presenter.isSearching);
        assertEquals("၃ စဉ်", text(row(activity, 0), R.id.tv_series_data));
        assertFalse(badgeShown(activity));
    }

    @Test
    public void twoSelectedUnsoldSeriesAreDeletedAndASoldOneCannotBeSelected() throws Exception {
        save(1, 2000, "ဂ 400000_ဂ 400001", "ဂ 400002_ဂ 400003", "ဂ 400004_ဂ 400005");
        // Sells the third stored series, which appears on screen as row 3, after the header.
        ApiClient.INSTANCE.getSellSeriesService().sellSeries(phone, serverSeries().get(2).id, "09111111111", "Ko", "Yangon").execute();
        PrepareLotteryTicketActivity activity = open(3);

        // A long click on the sold series only shows the toast and does not start multi-select.
        row(activity, 3).findViewById(R.id.btn_lottery_series_card).performLongClick();
        assertEquals(activity.getString(R.string.delete_first_from_sale_list), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.presenter.isMultiSelectMode);

        // Long-clicking row 1 starts multi-select with that row selected and row 2 is added by a
        // plain click. The click on sold row 3 adds nothing, leaving a count of two.
        row(activity, 1).findViewById(R.id.btn_lottery_series_card).performLongClick();
        row(activity, 2).findViewById(R.id.btn_lottery_series_card).performClick();
        row(activity, 3).findViewById(R.id.btn_lottery_series_card).performClick();
        assertEquals(2, activity.presenter.selectedCount);
        activity.findViewById(R.id.iv_delete_multi_items).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();

        // The header and the sold series remain, and the server keeps just that one, "ဂ 400004".
        TestBackend.idleUntil(() -> activity.presenter.tickets.size() == 2);
        assertEquals("၁ စဉ်", text(row(activity, 0), R.id.tv_series_data));
        assertEquals("ဂ ၄၀၀၀၀၄ - ဂ ၄၀၀၀၀၅", text(row(activity, 1), R.id.tv_item_ticket_preview));
        ArrayList<LotterySeries> left = serverSeries();
        assertEquals(1, left.size());
        assertEquals("ဂ 400004", left.get(0).startNo);
    }

    private static View seriesDialog(PrepareLotteryTicketActivity activity, int position) throws Exception {
        row(activity, position).findViewById(R.id.btn_lottery_series_card).performClick();
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("EachLotterySeriesDialogFragment") != null);
        // Drains the looper so the dialog's content is in place before its view is returned.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EachLotterySeriesDialogFragment")).requireView();
    }

    private static void editTicket(View page, int position, String chars, String nums) throws Exception {
        RecyclerView tickets = page.findViewById(R.id.rv_each_series_child2);
        TestBackend.idleUntil(() -> tickets.findViewHolderForAdapterPosition(position) != null);
        // Opens the editor for one ticket of the series; the latest dialog is that editor.
        tickets.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_edit_series).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_edit_ticket_chars)).setText(chars);
        ((EditText) edit.findViewById(R.id.edt_edit_ticket_nums)).setText(nums);
        edit.findViewById(R.id.btn_edit_ok).performClick();
    }

    @Test
    public void oneSeriesDialogDeletesAndStoresANewPriceAndTicketButNoDuplicate() throws Exception {
        save(1, 2000, "ဃ 500000_ဃ 500001", "ဃ 500002_ဃ 500003");
        PrepareLotteryTicketActivity activity = open(2);

        // Deleting the first series from its dialog leaves the header and one series, both on
        // screen and on the server.
        seriesDialog(activity, 1).findViewById(R.id.btn_series_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        TestBackend.idleUntil(() -> activity.presenter.tickets.size() == 2);
        assertEquals(1, serverSeries().size());

        View dialog = seriesDialog(activity, 1);
        dialog.findViewById(R.id.btn_series_edit).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.edt_price)).setText("5000");
        editTicket(dialog, 0, "င", "600000");
        dialog.findViewById(R.id.btn_ok).performClick();
        TestBackend.idleUntil(() -> activity.presenter.tickets.size() == 2
                && "2500".equals(activity.presenter.tickets.get(1).tickets.get(0).price));
        assertEquals("5000 ကျပ်", text(row(activity, 1), R.id.tv_item_price));
        LotterySeries stored = serverSeries().get(0);
        assertEquals("င 600000", stored.tickets.get(0).no);
        assertEquals("2500", stored.tickets.get(1).price);

        View again = seriesDialog(activity, 1);
        again.findViewById(R.id.btn_series_edit).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Giving the second ticket the first one's number is refused as a duplicate, and the
        // server keeps "ဃ 500003".
        editTicket(again, 1, "င", "600000");
        again.findViewById(R.id.btn_ok).performClick();
        TestBackend.idleUntil(() -> activity.getString(R.string.duplicate_lottery_tickets).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ဃ 500003", serverSeries().get(0).tickets.get(1).no);
    }

    @Test
    public void deleteAndTicketEditAnsweredWithAnHttpErrorEndTheirProgress() throws Exception {
        save(1, 2000, "စ 700000_စ 700001");
        PrepareLotteryTicketActivity activity = open(1);
        // TestBackend answers delete_series with an HTTP error, and the test expects the failure
        // toast and a closed progress dialog.
        TestBackend.answerErrorsOn("delete_series");
        seriesDialog(activity, 1).findViewById(R.id.btn_series_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        TestBackend.idleUntil(() -> activity.getString(R.string.fail_to_delete_lottery_series).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same holds for edit_ticket, after which the series is still stored.
        TestBackend.answerErrorsOn("edit_ticket");
        View dialog = seriesDialog(activity, 1);
        dialog.findViewById(R.id.btn_series_edit).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        editTicket(dialog, 0, "ဆ", "800000");
        dialog.findViewById(R.id.btn_ok).performClick();
        TestBackend.idleUntil(() -> activity.getString(R.string.fail_to_edit_lottery_tickets).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, serverSeries().size());
    }
}
