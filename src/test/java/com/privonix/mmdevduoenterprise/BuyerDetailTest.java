/*
 * Checks the buyer detail screen against the test backend. Setup saves two series for a fresh
 * phone and sells both to one buyer through the API. Each test then opens the detail screen with
 * that buyer's extras and waits for both series to load. The tests undo a sale through the series
 * dialog, see a refused undo keep the list, and edit the buyer so both stored sales change.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.ui.EachVelveDorItemActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.lottery.sell.model.LotterySeries;
import app.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StoredSales;

@RunWith(RobolectricTestRunner.class)
public class BuyerDetailTest {
    /**
     * Built from nanoTime modulo 10_000_000 without padding. For example, a remainder of 1234567
     * gives 09461234567 and a remainder of 42 gives 094642. Tests share a phone only when their
     * remainders coincide.
     */
    private String phone;
    /**
     * Holds the id returned by the last sale in setup; both sales use the same buyer details.
     */
    private String buyerId;

    /** Two series sold to one buyer, whose detail is opened as the sale list opens it. */
    @Before
    public void twoSeriesSoldToOneBuyer() throws Exception {
        TestBackend.start();
        phone = "0946" + System.nanoTime() % 10_000_000;
        AppPrefs.editor.putString("Phone", phone).putInt("LotteryKyain", 13).putBoolean("show_ads", false).commit();
        // The tickets string holds two series separated by a comma, each with two tickets joined
        // by an underscore; a body of "1" marks the save as accepted.
        assertEquals("1", ApiClient.INSTANCE.getCreateLotteryTicketSeriesService()
                .saveSeries(phone, 13, 2, "ဆ 100000_ဆ 100001,ဆ 200000_ဆ 200001", 2000).execute().body());
        // Sells every series the filter query still lists as unsold, which right after the save
        // are the two just created.
        for (LotterySeries series : unsold()) {
            buyerId = ApiClient.INSTANCE.getSellSeriesService().sellSeries(phone, series.id, "09333333333", "ဦးလှ", "ပြည်").execute().body();
        }
    }

    private ArrayList<LotterySeries> unsold() throws Exception {
        return ApiClient.INSTANCE.getFilterSeriesService().filterSeries(phone, 13, 0, 0, 2).execute().body();
    }

    private EachVelveDorItemActivity open() throws Exception {
        Intent intent = new Intent().putExtra("buyer_id", buyerId).putExtra("name", "ဦးလှ")
                .putExtra("phone", "09333333333").putExtra("address", "ပြည်");
        EachVelveDorItemActivity activity = Robolectric.buildActivity(EachVelveDorItemActivity.class, intent).setup().get();
        // Polls until the screen's buyerView holds both series, so each test starts with the full
        // list.
        TestBackend.idleUntil(() -> activity.buyerView.seriesList.size() == 2);
        return activity;
    }

    private static View dialog(EachVelveDorItemActivity activity, String tag) throws Exception {
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Idling the looper lets the dialog create its view; requireView throws if it still has
        // none.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void listsTheSeriesBoughtAndUndoingOneSalePutsItBackForSale() throws Exception {
        EachVelveDorItemActivity activity = open();
        assertEquals("09333333333", ((TextView) activity.findViewById(R.id.tv_buyer_phone)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_each_sell_buyers_series);
        // Waits until the list has bound its second row before reading it.
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("ဆ ၂၀၀၀၀၀ - ဆ ၂၀၀၀၀၁", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_item_ticket_preview)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_lottery_series_card).performClick();
        dialog(activity, "EachBuyerLotterySeriesFragment").findViewById(R.id.btn_delete_from_sale_list).performClick();
        // The yes button of the newest dialog confirms the undo.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();

        TestBackend.idleUntil(() -> activity.buyerView.seriesList.size() == 1);
        // Only the second series remains, and the first is listed by the unsold query again.
        assertEquals("ဆ 200000", activity.buyerView.seriesList.get(0).tickets.get(0));
        assertEquals("ဆ 100000", unsold().get(0).startNo);
        // The store keeps one buyer record, for the remaining sale.
        assertEquals(1, StoredSales.buyers(TestBackend.start(), phone).size());
    }

    @Test
    public void anUndoTheServerRefusesKeepsTheSeries() throws Exception {
        EachVelveDorItemActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_each_sell_buyers_series);
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_lottery_series_card).performClick();
        View series = dialog(activity, "EachBuyerLotterySeriesFragment");
        // Undoing the first series through the API beforehand makes the screen's own undo of it
        // fail on the server.
        ApiClient.INSTANCE.getDeleteBuyerService().undoBuyer(phone, Integer.parseInt(activity.buyerView.seriesList.get(0).seriesId)).execute();
        series.findViewById(R.id.btn_delete_from_sale_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();

        TestBackend.idleUntil(() -> activity.getString(R.string.failed_to_remove_buyer).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, activity.buyerView.seriesList.size());
    }

    private static boolean on(View button) {
        // Done counts as usable only when it is both enabled and visible.
        return button.isEnabled() && button.getVisibility() == View.VISIBLE;
    }

    @Test
    public void editingTheBuyerChangesEverySeriesTheyBoughtAndAShortPhoneKeepsDoneOff() throws Exception {
        EachVelveDorItemActivity activity = open();
        activity.findViewById(R.id.btn_edit_buyer_info).performClick();
        View edit = dialog(activity, "EditBuyerDetailFragment");
        View done = edit.findViewById(R.id.btn_done);
        assertFalse(on(done));
        ((EditText) edit.findViewById(R.id.edt_cus_name)).setText("ဦးလှမောင်");
        ((EditText) edit.findViewById(R.id.edt_cus_phone)).setText("094444444");
        // A nine-digit phone leaves Done off; the ten-digit one below turns it on.
        assertFalse(on(done));
        ((EditText) edit.findViewById(R.id.edt_cus_phone)).setText("0944444444");
        assertTrue(on(done));
        done.performClick();

        TestBackend.idleUntil(() -> "0944444444".equals(((TextView) activity.findViewById(R.id.tv_buyer_phone)).getText().toString()));
        assertEquals("ဦးလှမောင်", ((TextView) activity.findViewById(R.id.tv_buyer_name)).getText().toString());
        // Both sale records now carry the new phone and name with the unchanged address.
        assertEquals(List.of("0944444444 ဦးလှမောင် ပြည်", "0944444444 ဦးလှမောင် ပြည်"), StoredSales.buyers(TestBackend.start(), phone));
    }
}
