/*
 * Robolectric tests of the to-sell screen. Each test signs in under a fresh seller number and
 * seeds series on the server through the app's own ApiClient services. It then opens
 * ToSellActivity, drives its search box, bottom sheets, cart and customer form, and checks both
 * the views and what the server and Realm hold afterwards. One set of helpers reaches the server
 * (save, serverSeries, salesToday); the other finds views and dialogs (open, card, badge, dialog,
 * form, fill, sheet). Between an action and its check, the main looper is advanced with idleFor or
 * TestBackend.idleUntil.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.ui.ToSellActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.lottery.sell.model.LotterySeries;
import app.lottery.sell.model.SalesSummary;
import app.prefs.AppPrefs;
import app.sale.cart.animation.SwipeDeleteCallback;
import app.sale.cart.animation.TicketAdapter;
import app.sale.customer.form.CustomerDetailView;
import app.state.ProfileState;
import app.ui.badge.BadgeDrawable;
import app.ui.sell.customer.FillCustomerDetailFragment;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ToSellTest {
    /**
     * Seller number for the running test, set in signedIn and passed to every server call, so one
     * test's series and sales never show up in another's results.
     */
    private String phone;

    @Before
    public void signedIn() throws Exception {
        TestBackend.start();
        // No zero padding is applied to the nanoTime remainder (0 to 9,999,999). A remainder of
        // 1234567 gives "09441234567", but a remainder of 42 gives the shorter "094442".
        phone = "0944" + System.nanoTime() % 10_000_000;
        // The 13 stored under LotteryKyain is the same draw that save and serverSeries pass.
        // commit() writes at once, so the values are in place before any activity is built.
        AppPrefs.editor.putString("Phone", phone).putInt("LotteryKyain", 13).putBoolean("show_ads", false).commit();
    }

    private void save(String... labels) throws Exception {
        // The server's body must be "1", so a rejected save fails the test here rather than later
        // as a wrong row count. As the startNo checks below show, the part of a label before the
        // underscore comes back as the series' startNo.
        assertEquals("1", ApiClient.INSTANCE.getCreateLotteryTicketSeriesService()
                .saveSeries(phone, 13, 1, String.join(",", labels), 2000).execute().body());
    }

    /**
     * The last argument picks the sold state: 0 gives the unsold series (the first test sells one
     * of these) and 1 gives the sold ones.
     */
    private ArrayList<LotterySeries> serverSeries(int sold) throws Exception {
        return ApiClient.INSTANCE.getFilterSeriesService().filterSeries(phone, 13, 0, 0, sold).execute().body();
    }

    private SalesSummary salesToday() throws Exception {
        // LocalDate.toString gives the ISO form, e.g. 2024-05-01, for today's date.
        return ApiClient.INSTANCE.getGetSellDataByDateService().getSales(phone, LocalDate.now().toString()).execute().body();
    }

    private static List<LotterySeries> shown(ToSellActivity activity) {
        // Returns the list the screen's adapter currently holds, so it reflects the search and
        // sheet filters without waiting for layout; tests compare its size instead of counting
        // RecyclerView children.
        return ((app.sale.cart.animation.TicketPrepareAdapter) activity.sellView.getTicketAdapter()).sellSeriesList;
    }

    private static ToSellActivity open(int rows) throws Exception {
        // setup() takes the activity through create, start, resume and visible before the wait on
        // the row count begins.
        ToSellActivity activity = Robolectric.buildActivity(ToSellActivity.class).setup().get();
        TestBackend.idleUntil(() -> shown(activity).size() == rows);
        return activity;
    }

    private static View card(ToSellActivity activity, int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_lottery_series_for_sale);
        // A row's view holder exists only once RecyclerView has laid that position out, so the
        // wait must come before the lookup. The returned view is the card button inside the row,
        // whose click selects the series.
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_lottery_series_card);
    }

    private static String badge(ToSellActivity activity) {
        LayerDrawable icon = (LayerDrawable) activity.sellView.getMenu().findItem(R.id.action_cart).getIcon();
        BadgeDrawable badge = (BadgeDrawable) icon.findDrawableByLayerId(R.id.ic_badge);
        // Gives "" while the badge is hidden, so an empty cart is asserted as "" rather than "0".
        return badge.getShowBadge() ? badge.getCount() : "";
    }

    private static void idleFor(int seconds) {
        // Moves the main looper's clock forward, running the tasks that fall due within that many
        // seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens the cart, or the direct-sale dialog, as its tag says, and returns its view. */
    private static View dialog(ToSellActivity activity, String tag) throws Exception {
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The extra second gives the dialog's posted work time to run; requireView throws if the
        // fragment has no view yet.
        idleFor(1);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private static CustomerDetailView form(ToSellActivity activity, String tag) {
        Fragment holder = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The form lives in a child fragment of the dialog, found by its type and returned as its
        // presenter. A dialog without one ends in the AssertionError below.
        for (Fragment child : holder.getChildFragmentManager().getFragments()) {
            if (child instanceof FillCustomerDetailFragment) {
                return (CustomerDetailView) ((FillCustomerDetailFragment) child).getPresenter();
            }
        }
        throw new AssertionError("no customer form");
    }

    private static void fill(CustomerDetailView form, String cusPhone, String name, String address) {
        ((EditText) form.rootView.findViewById(R.id.edt_cus_phone)).setText(cusPhone);
        ((EditText) form.rootView.findViewById(R.id.edt_cus_name)).setText(name);
        ((EditText) form.rootView.findViewById(R.id.edt_cus_address)).setText(address);
    }

    @Test
    public void listsTheUnsoldSeriesAndFindsANumberOrShowsNotFound() throws Exception {
        save("က 100000_က 100001", "က 200000_က 200001", "က 300000_က 300001");
        // Sells the third unsold series straight through the API, so the screen opens with only
        // the first two.
        ApiClient.INSTANCE.getSellSeriesService().sellSeries(phone, serverSeries(0).get(2).id, "09111111111", "Ko", "Yangon").execute();
        ToSellActivity activity = open(2);

        EditText search = activity.findViewById(R.id.edt_search_tickets_for_sale);
        // The filter is read with no idling in between. "2000" occurs in the 200000 series'
        // numbers but not in 100000/100001, so one row is left.
        search.setText("2000");
        assertEquals(1, shown(activity).size());
        // The preview sits beside the card button, under the same parent. It shows both numbers in
        // Myanmar digits joined by " - ".
        assertEquals("က ၂၀၀၀၀၀ - က ၂၀၀၀၀၁", ((TextView) ((View) card(activity, 0).getParent()).findViewById(R.id.tv_item_ticket_preview)).getText().toString());

        search.setText("300000");
        // 300000 belongs to the series sold above, so the search finds no row and the not-found
        // layout is shown, quoting the search text in Myanmar digits.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_not_found).getVisibility());
        assertEquals("\"၃၀၀၀၀၀\" " + activity.getString(R.string.not_found),
                ((TextView) activity.findViewById(R.id.tv_not_found_ticket)).getText().toString());
    }

    private static View sheet(ToSellActivity activity, int button, String tag) throws Exception {
        activity.findViewById(button).performClick();
        return dialog(activity, tag);
    }

    @Test
    public void theTypeAndTicketCountSheetsNarrowTheList() throws Exception {
        // One series is saved with 1 as its third argument and two with 2: a ranged one and the
        // single "ဓ 200000". That makes three rows.
        save("ဒ 100000_ဒ 100001");
        assertEquals("1", ApiClient.INSTANCE.getCreateLotteryTicketSeriesService()
                .saveSeries(phone, 13, 2, "ဓ 100000_ဓ 100001,ဓ 200000", 2000).execute().body());
        ToSellActivity activity = open(3);

        // Choosing this type leaves the two series from the second save.
        sheet(activity, R.id.btn_choose_type, "ToSellTypeChooserBottomSheetDialogFragment").findViewById(R.id.tv_type_htoo_shal).performClick();
        TestBackend.idleUntil(() -> shown(activity).size() == 2);
        assertEquals(activity.getString(R.string.type_htoo_shal), ((TextView) activity.findViewById(R.id.tv_type_data)).getText().toString());
        // btn_series_01 keeps series of one ticket. Only the single-number label "ဓ 200000" has
        // one, so that is the row left, and the sheet's value reads "၁ စောင်".
        sheet(activity, R.id.btn_choose_saung_twal, "ToSellSaungTwalChooserBottomSheetDialogFragment").findViewById(R.id.btn_series_01).performClick();
        TestBackend.idleUntil(() -> shown(activity).size() == 1);
        assertEquals("ဓ 200000", shown(activity).get(0).startNo);
        assertEquals("၁ စောင်", ((TextView) activity.findViewById(R.id.tv_saung_twal_data)).getText().toString());
    }

    @Test
    public void cartOfTwoLosesOneBySwipeAndSellsTheOtherToANewCustomer() throws Exception {
        save("ခ 100000_ခ 100001", "ခ 200000_ခ 200001", "ခ 300000_ခ 300001");
        ToSellActivity activity = open(3);
        card(activity, 0).performClick();
        card(activity, 1).performClick();
        // The badge is read only after three seconds of looper time have passed since the clicks.
        idleFor(3);
        assertEquals("2", badge(activity));

        Shadows.shadowOf(activity).clickMenuItem(R.id.action_cart);
        View cart = dialog(activity, "CartDialogFragment");
        RecyclerView preview = cart.findViewById(R.id.rv_tickets_preview);
        TestBackend.idleUntil(() -> preview.findViewHolderForAdapterPosition(0) != null);
        // onSwiped is called directly instead of replaying a touch drag. Position 0 is the first
        // series clicked, "ခ 100000"; it stays unsold below, while "ခ 200000" is the one sold.
        new SwipeDeleteCallback((TicketAdapter) preview.getAdapter()).onSwiped(preview.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals("1", badge(activity));

        cart.findViewById(R.id.tv_to_sell).performClick();
        idleFor(1);
        CustomerDetailView form = form(activity, "CartDialogFragment");
        // 2000 is the price passed to saveSeries for the one series left in the cart.
        assertEquals("2000 " + activity.getString(R.string.kyat), ((TextView) form.rootView.findViewById(R.id.tv_cash_data)).getText().toString());
        String cusPhone = "0977" + System.nanoTime() % 10_000_000;
        fill(form, cusPhone, "မောင်မောင်", "မန္တလေး");
        form.rootView.findViewById(R.id.btn_done).performClick();

        // Selling removes "ခ 200000" from the list. The unsold rows keep their order, and the
        // emptied cart hides the badge.
        TestBackend.idleUntil(() -> shown(activity).size() == 2);
        assertEquals("ခ 100000", shown(activity).get(0).startNo);
        assertEquals("ခ 300000", shown(activity).get(1).startNo);
        assertEquals("", badge(activity));
        LotterySeries sold = serverSeries(1).get(0);
        assertEquals("ခ 200000", sold.startNo);
        ProfileState stored = Realm.getDefaultInstance().where(ProfileState.class).equalTo("cus_phone", cusPhone).findFirst();
        assertEquals("မောင်မောင်", stored.getName());
        // The Realm customer's id, as text, must equal the buyerId the server recorded on the sold
        // series.
        assertEquals(sold.buyerId, String.valueOf(stored.cus_id));
        // With a fresh seller each test, this buyer is the only one in today's sales, so get(0) is
        // exact.
        assertEquals(cusPhone, salesToday().buyers.get(0).phone);
        assertEquals("မောင်မောင်", salesToday().buyers.get(0).name);
    }

    @Test
    public void aStoredCustomersPhoneFillsNameAndAddressAndAnEmptyNameKeepsDoneOff() throws Exception {
        save("ဂ 100000_ဂ 100001");
        String cusPhone = "0966" + System.nanoTime() % 10_000_000;
        ProfileState customer = new ProfileState();
        // The id lands between 1,000,000 and 1,999,999; a remainder of 345678 gives 1,345,678.
        // copyToRealmOrUpdate replaces any stored customer with that id.
        customer.cus_id = (int) (System.nanoTime() % 1_000_000) + 1_000_000;
        customer.cus_phone = cusPhone;
        customer.cus_name = "ဒေါ်မြ";
        customer.cus_address = "ပုဂံ";
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(customer);
        realm.commitTransaction();

        ToSellActivity activity = open(1);
        card(activity, 0).performClick();
        idleFor(3);
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_cart);
        dialog(activity, "CartDialogFragment").findViewById(R.id.tv_to_sell).performClick();
        idleFor(1);
        CustomerDetailView form = form(activity, "CartDialogFragment");

        android.widget.AutoCompleteTextView phoneField = form.rootView.findViewById(R.id.edt_cus_phone);
        // Typing the first eight characters must make the stored number the only phone suggestion.
        phoneField.setText(cusPhone.substring(0, 8));
        assertEquals(List.of(cusPhone), form.phoneSuggestions);
        // The drop-down is never shown here. A ListView over the field's own adapter stands in as
        // the parent, so the click listener can be called for row 0 directly.
        ListView dropDown = new ListView(activity);
        dropDown.setAdapter(phoneField.getAdapter());
        phoneField.getOnItemClickListener().onItemClick(dropDown, new View(activity), 0, 0);
        phoneField.setText(cusPhone);
        assertEquals("ဒေါ်မြ", ((TextView) form.rootView.findViewById(R.id.edt_cus_name)).getText().toString());
        assertEquals("ပုဂံ", ((TextView) form.rootView.findViewById(R.id.edt_cus_address)).getText().toString());
        assertTrue(form.rootView.findViewById(R.id.btn_done).isEnabled());

        ((EditText) form.rootView.findViewById(R.id.edt_cus_name)).setText("");
        // With the name emptied, Done is disabled even though the phone and address are still
        // filled.
        assertFalse(form.rootView.findViewById(R.id.btn_done).isEnabled());
    }

    @Test
    public void aNumberNotInTheListIsSoldDirectlyWithAPrice() throws Exception {
        save("ဃ 100000_ဃ 100001");
        ToSellActivity activity = open(1);
        ((EditText) activity.findViewById(R.id.edt_search_tickets_for_sale)).setText("ဇ777777");
        // This button appears for a number not in the list and opens the direct-sale dialog,
        // pre-filled with the typed number in Myanmar digits.
        activity.findViewById(R.id.btn_create_not_found_tickets).performClick();
        View sale = dialog(activity, "DirectSellContainerDialogFragment");
        assertEquals("ဇ၇၇၇၇၇၇", ((TextView) sale.findViewById(R.id.edt_direct_sell_ticket)).getText().toString());
        ((EditText) sale.findViewById(R.id.edt_direct_sell_price)).setText("99999999999");
        // 99999999999 is larger than the int maximum of 2,147,483,647, and with it the sell button
        // stays disabled.
        assertFalse(sale.findViewById(R.id.tv_direct_sell).isEnabled());
        ((EditText) sale.findViewById(R.id.edt_direct_sell_price)).setText("1500");
        sale.findViewById(R.id.tv_direct_sell).performClick();
        idleFor(1);

        CustomerDetailView form = form(activity, "DirectSellContainerDialogFragment");
        fill(form, "0955" + System.nanoTime() % 10_000_000, "ကိုဘ", "ပဲခူး");
        form.rootView.findViewById(R.id.btn_done).performClick();

        // Waiting for the dialog to go away means the sale has been sent before the server is
        // asked.
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DirectSellContainerDialogFragment") == null);
        LotterySeries sold = serverSeries(1).get(0);
        // The server holds the number with a space after the letter, type "6", and the price
        // typed. 1500 is also the day's whole total, as this seller has no other sale.
        assertEquals("ဇ 777777", sold.startNo);
        assertEquals("6", sold.type);
        assertEquals("1500", sold.tickets.get(0).price);
        SalesSummary today = salesToday();
        assertEquals("ကိုဘ", today.buyers.get(0).name);
        assertEquals(1500, today.totalPrice);
    }
}
