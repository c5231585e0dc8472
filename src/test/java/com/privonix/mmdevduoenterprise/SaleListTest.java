/*
 * Checks the sale list screen against sales made through the API. The test saves three series for
 * a fresh phone and sells them to two buyers, then opens SaleListActivity and reads the buyer
 * list, the totals and the row click. Finally it picks another day in the calendar strip. Amounts
 * and counts on screen are written in Myanmar digits.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.ui.EachVelveDorItemActivity;
import com.privonix.mmdevduoenterprise.ui.SaleListActivity;

import java.util.ArrayList;

import app.api.ApiClient;
import app.lottery.sell.model.LotterySeries;
import app.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SaleListTest {
    /**
     * A phone not used before, so the server holds only this test's series for it.
     */
    private String phone;

    @Before
    public void signedIn() throws Exception {
        TestBackend.start();
        // nanoTime modulo 10,000,000 appends up to seven digits, giving a phone unlikely to match
        // one made earlier against the same server.
        phone = "0945" + System.nanoTime() % 10_000_000;
        // LotteryKyain is stored as 13, matching the 13 the series below are saved and fetched
        // with.
        AppPrefs.editor.putString("Phone", phone).putInt("LotteryKyain", 13).putBoolean("show_ads", false).commit();
    }

    private static String text(SaleListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void todayShowsBothBuyersAndTheTotalsAndADayWithoutSalesShowsNone() throws Exception {
        // The test takes a body of "1" as a successful save.
        assertEquals("1", ApiClient.INSTANCE.getCreateLotteryTicketSeriesService()
                .saveSeries(phone, 13, 1, "စ 100000_စ 100001,စ 200000_စ 200001,စ 300000", 3000).execute().body());
        ArrayList<LotterySeries> series = ApiClient.INSTANCE.getGetSeriesService().getSeries(phone, 13, 0).execute().body();
        // The first two series go to one buyer and the third to another, all with the same
        // address.
        for (int i = 0; i < 3; i++) {
            ApiClient.INSTANCE.getSellSeriesService().sellSeries(phone, series.get(i).id,
                    i < 2 ? "09111111111" : "09222222222", i < 2 ? "ကိုအောင်" : "မမြ", "ရန်ကုန်").execute();
        }
        SaleListActivity activity = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        RecyclerView buyers = activity.findViewById(R.id.rv_buyer_list);
        // Waits both for two rows and for the second row to be laid out, since its view holder is
        // read below.
        TestBackend.idleUntil(() -> buyers.getAdapter().getItemCount() == 2 && buyers.findViewHolderForAdapterPosition(1) != null);
        // The expected totals follow from the sales: three series at the 3000 passed to saveSeries
        // make 9000, and the first buyer's two series count 4 tickets against the second buyer's
        // 1, which gives 5 in all.
        assertEquals("၉၀၀၀ ကျပ်", text(activity, R.id.tv_total_income_data));
        assertEquals("၅ စောင်", text(activity, R.id.tv_total_saung_yay_data));
        assertEquals("၂ ဦး", text(activity, R.id.tv_total_buyers_data));
        RecyclerView.ViewHolder first = buyers.findViewHolderForAdapterPosition(0);
        assertEquals("ကိုအောင်", ((TextView) first.itemView.findViewById(R.id.tv_sell_buyer_name)).getText().toString());
        assertEquals("၄ စောင်", ((TextView) first.itemView.findViewById(R.id.tv_sell_buyer_tickets)).getText().toString());
        assertEquals("မမြ", ((TextView) buyers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_sell_buyer_name)).getText().toString());

        first.itemView.performClick();
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EachVelveDorItemActivity.class.getName(), detail.getComponent().getClassName());
        // The row click opens the buyer's detail screen with that buyer's phone as the extra.
        assertEquals("09111111111", detail.getStringExtra("phone"));

        // The calendar view's first child holds the day cells, and the next-to-last cell is a day
        // the test expects to have no sales.
        ViewGroup days = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.hz_calendar_view)).getChildAt(0);
        days.getChildAt(days.getChildCount() - 2).performClick();
        TestBackend.idleUntil(() -> buyers.getAdapter().getItemCount() == 0);
        assertEquals("၀ ကျပ်", text(activity, R.id.tv_total_income_data));
        assertEquals("၀ ဦး", text(activity, R.id.tv_total_buyers_data));
    }
}
