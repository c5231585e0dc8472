/*
 * Exercises the ticket generation screen against the test backend. Tests pick a series count, a
 * type and a saung count from bottom sheets, then enter the letters and number on keypad dialogs.
 * The generated rows are read back from the expanding list. Saving asks for a price in a confirm
 * dialog, sends the series to the server and opens the preparation screen. The tests check rows,
 * stored series, type five placeholders and refused inputs.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aunkhtoo.aha_expanding_view.views.AHAExpandingList;
import com.privonix.mmdevduoenterprise.ui.GenerateLotteryTicketsActivity;
import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenerateTicketsTest {
    private String phone;
    private GenerateLotteryTicketsActivity activity;

    @Before
    public void openScreen() throws Exception {
        TestBackend.start();
        // A per-test phone, "0944" plus up to seven digits of nanoTime, keeps each test's saved
        // series apart.
        phone = "0944" + System.nanoTime() % 10_000_000;
        // LotteryKyain 13 matches the value the server queries below use; ads are switched off.
        AppPrefs.editor.putString("Phone", phone).putInt("LotteryKyain", 13).putBoolean("show_ads", false).commit();
        activity = Robolectric.buildActivity(GenerateLotteryTicketsActivity.class).setup().get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so clicks that post work have taken effect.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a sheet by its row on the screen and taps one of its rows. */
    private void pick(int screenRow, String tag, int sheetRow) throws Exception {
        activity.findViewById(screenRow).performClick();
        // The sheet is a DialogFragment, found by tag once it has been added.
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView().findViewById(sheetRow).performClick();
        idle();
    }

    private static void tap(Dialog dialog, int... keys) {
        for (int key : keys) {
            dialog.findViewById(key).performClick();
        }
    }

    private Dialog letters() {
        activity.findViewById(R.id.tv_lottery_character).performClick();
        // Relies on the tap showing the keypad dialog at once, so the newest dialog is that
        // keypad.
        return ShadowDialog.getLatestDialog();
    }

    private Dialog numbers() {
        activity.findViewById(R.id.tv_lottery_numbers).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private String row(int index) {
        View item = ((AHAExpandingList) activity.findViewById(R.id.expanding_list)).getItem(index);
        return ((TextView) item.findViewById(R.id.tv_ticket_title)).getText().toString();
    }

    /** 3 series of type 1 with 2 saung, from the letter ka and 100000. */
    private void generateThreeSeries() throws Exception {
        // The saung sheet shares the btn_series_03 id; there it yields the 2 saung of the heading.
        pick(R.id.btn_series, "ChooseSeriesBottomSheetDialogFragment", R.id.btn_series_03);
        pick(R.id.btn_type, "ChooseTypesBottomSheetDialogFragment", R.id.btn_type_saung_shal);
        pick(R.id.btn_saung_yay, "ChooseSaungYayBottomSheetDialogFragment", R.id.btn_series_03);
        tap(letters(), R.id.btn_ka, R.id.btn_char_ok);
        // The keypad taps 1 and then five 0s, giving the start number 100000.
        tap(numbers(), R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_num_ok);
        idle();
    }

    private Dialog confirmSave(String price) {
        activity.findViewById(R.id.btn_save_tickets).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.edt_save_tickets_price_data)).setText(price);
        return confirm;
    }

    private ArrayList<LotterySeries> serverSeries() throws Exception {
        return ApiClient.INSTANCE.getGetSeriesService().getSeries(phone, 13, 0).execute().body();
    }

    @Test
    public void threeSeriesOfTypeOneAreGeneratedSavedAndListed() throws Exception {
        generateThreeSeries();
        assertEquals(3, ((AHAExpandingList) activity.findViewById(R.id.expanding_list)).getChildCount());
        // Each series takes two consecutive numbers, so series k starts at 100000 + 2k. Row 0
        // therefore covers 100000 to 100001, and row 2 covers 100004 to 100005.
        assertEquals("က ၁၀၀၀၀၀ မှ က ၁၀၀၀၀၁ အထိ", row(0));
        assertEquals("က ၁၀၀၀၀၄ မှ က ၁၀၀၀၀၅ အထိ", row(2));

        confirmSave("2000").findViewById(R.id.tv_save_ticket).performClick();
        // The save counts as done once the screen has started its next activity.
        TestBackend.idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        ArrayList<LotterySeries> saved = serverSeries();
        assertEquals(3, saved.size());
        assertEquals("က 100002", saved.get(1).tickets.get(0).no);
        assertEquals("က 100003", saved.get(1).tickets.get(1).no);
        // The 2000 entered at save appears as 1000 on each of a series' two tickets.
        assertEquals("1000", saved.get(1).tickets.get(1).price);

        // Saving opens the preparation screen and finishes this one.
        Intent back = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PrepareLotteryTicketActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        PrepareLotteryTicketActivity prepare = Robolectric.buildActivity(PrepareLotteryTicketActivity.class, back).setup().get();
        // Once loaded, the preparation list holds four entries, its last being the third saved
        // series.
        TestBackend.idleUntil(() -> prepare.presenter.tickets.size() == 4);
        assertEquals("က 100004", prepare.presenter.tickets.get(3).startNo);
    }

    private void fill(int index, String chars, String nums) {
        ((AHAExpandingList) activity.findViewById(R.id.expanding_list)).getItem(index).findViewById(R.id.layout_ticket_parent).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_edit_ticket_chars)).setText(chars);
        ((EditText) edit.findViewById(R.id.edt_edit_ticket_nums)).setText(nums);
        edit.findViewById(R.id.btn_edit_ok).performClick();
    }

    /** Types a count into a sheet's other-count dialog and confirms; returns the count field. */
    private EditText otherCount(int screenRow, String tag, String count) throws Exception {
        // btn_series_sate_kyike on the sheet opens a dialog for typing a count.
        pick(screenRow, tag, R.id.btn_series_sate_kyike);
        Dialog entry = ShadowDialog.getLatestDialog();
        EditText field = entry.findViewById(R.id.edt_sate_kyike_series);
        field.setText(count);
        entry.findViewById(R.id.btn_done_sate_kyike).performClick();
        return field;
    }

    @Test
    public void aCountTooLargeForANumberGetsTheFieldError() throws Exception {
        // 99999999999 is above the largest 32-bit int, 2147483647, and both sheets set an error on
        // the field for it.
        assertNotNull(otherCount(R.id.btn_series, "ChooseSeriesBottomSheetDialogFragment", "99999999999").getError());
        assertNotNull(otherCount(R.id.btn_saung_yay, "ChooseSaungYayBottomSheetDialogFragment", "99999999999").getError());
    }

    @Test
    public void typeFiveIsSavedOnceEveryPlaceholderIsFilled() throws Exception {
        pick(R.id.btn_series, "ChooseSeriesBottomSheetDialogFragment", R.id.btn_series_03);
        pick(R.id.btn_type, "ChooseTypesBottomSheetDialogFragment", R.id.btn_type_internet);
        // Choosing this type first shows a one-time notice; confirming it clears the
        // first_time_internet_and_simple_type_choose preference.
        tap(ShadowDialog.getLatestDialog(), R.id.tv_yes);
        assertFalse(AppPrefs.prefs.getBoolean("first_time_internet_and_simple_type_choose", true));
        pick(R.id.btn_saung_yay, "ChooseSaungYayBottomSheetDialogFragment", R.id.btn_series_01);
        // With one ticket per series, the rows start as placeholders shown as the ticket label and
        // an asterisk.
        assertEquals(activity.getString(R.string.lottery_ticket) + " *", row(0));

        fill(0, "စ", "200000");
        fill(1, "ဆ", "300000");
        // Save stays off while a row is still a placeholder; filling the last one enables it.
        assertFalse(activity.findViewById(R.id.btn_save_tickets).isEnabled());
        fill(2, "ဇ", "400000");
        assertEquals("ဇ ၄၀၀၀၀၀", row(2));
        assertTrue(activity.findViewById(R.id.btn_save_tickets).isEnabled());

        confirmSave("1500").findViewById(R.id.tv_save_ticket).performClick();
        TestBackend.idleUntil(() -> activity.isFinishing());
        ArrayList<LotterySeries> saved = serverSeries();
        assertEquals(3, saved.size());
        // The third series is stored with type "5" and the ticket typed into its row.
        assertEquals("5", saved.get(2).type);
        assertEquals("ဇ 400000", saved.get(2).tickets.get(0).no);
    }

    @Test
    public void wrongLettersShortNumbersAndAZeroPriceAreRefused() throws Exception {
        pick(R.id.btn_series, "ChooseSeriesBottomSheetDialogFragment", R.id.btn_series_03);
        pick(R.id.btn_type, "ChooseTypesBottomSheetDialogFragment", R.id.btn_type_saung_shal);
        pick(R.id.btn_saung_yay, "ChooseSaungYayBottomSheetDialogFragment", R.id.btn_series_03);

        Dialog letters = letters();
        // kha_khway followed by ka is refused with the invalid_chars toast; the dialog stays open
        // and the field keeps its default label.
        tap(letters, R.id.btn_kha_khway, R.id.btn_ka, R.id.btn_char_ok);
        assertEquals(activity.getString(R.string.invalid_chars), ShadowToast.getTextOfLatestToast());
        assertTrue(letters.isShowing());
        assertEquals(activity.getString(R.string.characters), ((TextView) activity.findViewById(R.id.tv_lottery_character)).getText().toString());

        Dialog numbers = numbers();
        // A six-digit entry starting with 0 does not enable OK.
        tap(numbers, R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five);
        assertFalse(numbers.findViewById(R.id.btn_num_ok).isEnabled());
        // After clearing, five 9s are still too short; the sixth enables OK.
        tap(numbers, R.id.iv_num_clear, R.id.btn_nine, R.id.btn_nine, R.id.btn_nine, R.id.btn_nine, R.id.btn_nine);
        assertFalse(numbers.findViewById(R.id.btn_num_ok).isEnabled());
        tap(numbers, R.id.btn_nine);
        assertTrue(numbers.findViewById(R.id.btn_num_ok).isEnabled());
        tap(numbers, R.id.btn_num_ok);
        // The letters dialog is still showing, so it is cleared and given ka alone.
        tap(letters, R.id.iv_char_clear, R.id.btn_ka, R.id.btn_char_ok);
        idle();
        assertTrue(activity.findViewById(R.id.btn_save_tickets).isEnabled());
        // A price of 0 keeps the confirm dialog's save button disabled.
        assertFalse(confirmSave("0").findViewById(R.id.tv_save_ticket).isEnabled());
    }
}
