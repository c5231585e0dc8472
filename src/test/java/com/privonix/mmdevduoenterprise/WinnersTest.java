/*
 * Robolectric test of the winners screen. It saves a series for draw 12 that covers the first
 * prize number, sells it, and stores its buyer in Realm. It then opens SeePelneRelActivity and
 * walks the nested lists from prize to number to winner. After that it checks the call
 * confirmation, the per-winner dialog, and the draw chooser, which moves to draw 11 where this
 * seller has no winners.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.ui.SeePelneRelActivity;

import app.api.ApiClient;
import app.prefs.AppPrefs;
import app.state.ProfileState;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WinnersTest {
    /**
     * Seller number for the running test, fresh for each one so earlier sales never appear among
     * its winners.
     */
    private String phone;

    @Before
    public void signedIn() throws Exception {
        TestBackend.start();
        phone = "0947" + System.nanoTime() % 10_000_000;
        // The screen still opens on draw 12, which the chooser later shows even though 13 is
        // stored here.
        AppPrefs.editor.putString("Phone", phone).putInt("LotteryKyain", 13).putBoolean("show_ads", false).commit();
    }

    /** The first row of a list, once laid out. */
    private static View first(View parent, int list) throws Exception {
        RecyclerView rv = parent.findViewById(list);
        // The first row must be laid out before it is read. Each returned row holds the next
        // RecyclerView down, so the helper is chained prize → number → winner.
        TestBackend.idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aSoldWinningTicketShowsItsBuyerWhoCanBeCalledAndADrawWithoutWinnersShowsNone() throws Exception {
        // Draw 12's first prize is ကခ 482913; it is sold, and the app keeps its buyer as it does after a sale.
        assertEquals("1", ApiClient.INSTANCE.getCreateLotteryTicketSeriesService()
                .saveSeries(phone, 12, 1, "ကခ 482912_ကခ 482913", 2000).execute().body());
        // The new series is the only one this fresh seller has in draw 12, so get(0) is it.
        int seriesId = ApiClient.INSTANCE.getGetSeriesService().getSeries(phone, 12, 0).execute().body().get(0).id;
        // sellSeries returns the buyer's id as its body; Integer.parseInt turns it into the int id
        // for the Realm customer.
        String buyerId = ApiClient.INSTANCE.getSellSeriesService().sellSeries(phone, seriesId, "09888888888", "ဦးဘ", "မကွေး").execute().body();
        ProfileState buyer = new ProfileState();
        buyer.cus_id = Integer.parseInt(buyerId);
        buyer.cus_phone = "09888888888";
        buyer.cus_name = "ဦးဘ";
        buyer.cus_address = "မကွေး";
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(buyer);
        realm.commitTransaction();

        SeePelneRelActivity activity = Robolectric.buildActivity(SeePelneRelActivity.class).setup().get();
        // The rows are walked only once the screen holds exactly one winner.
        TestBackend.idleUntil(() -> activity.pelneRelView.getGuys().size() == 1);
        View prize = first(activity.getWindow().getDecorView(), R.id.rv_lucky_guys);
        assertEquals("သိန်း ၁၀၀၀ " + activity.getString(R.string.prize), text(prize, R.id.tv_prize_name));
        View number = first(prize, R.id.rv_prizes);
        // The winning number shows in Myanmar digits: 482913 becomes ၄၈၂၉၁၃.
        assertEquals("ကခ ၄၈၂၉၁၃", text(number, R.id.tv_lucky_tickets));
        View winner = first(number, R.id.rv_each_lucky_guys);
        assertEquals("ဦးဘ", text(winner, R.id.tv_lucky_guy_name));
        assertEquals("09888888888", text(winner, R.id.tv_lucky_guy_phone));
        assertEquals("မကွေး", text(winner, R.id.tv_lucky_guy_address));
        assertEquals("၁ ဦး", text(activity.getWindow().getDecorView(), R.id.tv_total_lucky_guys_data));

        winner.findViewById(R.id.layout_phone).performClick();
        // The phone row first asks for confirmation. Only "yes" in that dialog starts the dial
        // intent checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the buyer's stored phone as a tel: URI.
        assertEquals("tel:09888888888", dial.getDataString());

        winner.findViewById(R.id.layout_saung_yay).performClick();
        // Idling lets the fragment transaction run, so the dialog can be found by its tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View details = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EachPelneRelFragmentDialog")).requireView();
        assertEquals("ဦးဘ (သိန်း ၁၀၀၀ " + activity.getString(R.string.prize) + ")", text(details, R.id.tv_each_lucky_guys_title));
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EachPelneRelFragmentDialog")).dismiss();

        // Tapping the toolbar title opens the draw chooser.
        activity.findViewById(R.id.toolbar_title).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View chooser = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeDialogFragment")).requireView();
        assertEquals("12", text(chooser, R.id.edt_time));
        // A draw past the int range is not looked up; a step from it starts again at 1.
        ((TextView) chooser.findViewById(R.id.edt_time)).setText("99999999999");
        chooser.findViewById(R.id.btn_to_look).performClick();
        chooser.findViewById(R.id.btn_increase).performClick();
        assertEquals("1", text(chooser, R.id.edt_time));
        ((TextView) chooser.findViewById(R.id.edt_time)).setText("12");
        // Starting from 12, one decrease gives 11, and "look" loads draw 11, where this seller
        // sold nothing.
        chooser.findViewById(R.id.btn_decrease).performClick();
        chooser.findViewById(R.id.btn_to_look).performClick();
        TestBackend.idleUntil(() -> activity.pelneRelView.getGuys().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_lucky_guys).getVisibility());
        // The title now names draw 11, written in Myanmar digits inside brackets.
        assertEquals("(၁၁) " + activity.getString(R.string.kyain_myout) + activity.getString(R.string.lucky_list), text(activity.getWindow().getDecorView(), R.id.toolbar_title));
    }
}
