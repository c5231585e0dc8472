/*
 * Drives the single-ticket check screen, opened from the home screen, against the test backend.
 * The check helper types a ticket, taps check, reads the newest result dialog and closes it. The
 * test checks a win and a loss in the first draw, then a win after switching the draw spinner. It
 * also checks several malformed tickets that keep the check button off.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.privonix.mmdevduoenterprise.ui.ToCheckSingleTicketActivity;

import app.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckTicketTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Types a ticket, taps check and waits for the result dialog; returns its text. */
    private static String check(ToCheckSingleTicketActivity screen, String ticket) throws InterruptedException {
        // The dialog shown before the tap lets the wait tell a new result dialog from an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.edt_enter_lottery_tickets)).setText(ticket);
        screen.findViewById(R.id.btn_check_tickets).performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_congratz) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        // The headline and result text are joined with " / " so that one string can be compared.
        String text = ((TextView) result.findViewById(R.id.tv_congratz)).getText() + " / "
                + ((TextView) result.findViewById(R.id.tv_result)).getText();
        result.findViewById(R.id.iv_close).performClick();
        assertFalse(result.isShowing());
        // Closing the result also clears the ticket field, ready for the next check.
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_enter_lottery_tickets)).getText().toString());
        return text;
    }

    @Test
    public void winningLosingAndInvalidTickets() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the LotteryKyain preference reads 13 before going on.
        TestBackend.idleUntil(() -> AppPrefs.sharedPreferences.getInt("LotteryKyain", 0) == 13);
        main.findViewById(R.id.category_area_five).performClick();
        // category_area_five starts the check screen, and that intent is then used to build it.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ToCheckSingleTicketActivity.class.getName(), next.getComponent().getClassName());
        ToCheckSingleTicketActivity screen = Robolectric.buildActivity(ToCheckSingleTicketActivity.class, next).setup().get();

        // Draw 12 is chosen first; its first prize wins, one digit off loses.
        String won = check(screen, "ကခ 482913");
        assertTrue(won, won.startsWith(screen.getString(R.string.congrats)));
        assertTrue(won, won.contains("သိန်း ၁၀၀၀") && won.contains("၁၂ ကြိမ်မြောက်"));
        assertEquals(screen.getString(R.string.sorry) + " / " + screen.getString(R.string.better_in_next_time),
                check(screen, "ကခ 482914"));

        // The second entry of the draw list is draw 11, where this ticket wins.
        ((Spinner) screen.findViewById(R.id.spinner_lottery_kyain)).setSelection(1);
        TestBackend.idleUntil(() -> true);
        String won11 = check(screen, "မ771005");
        assertTrue(won11, won11.contains("သိန်း ၁၀၀၀") && won11.contains("၁၁ ကြိမ်မြောက်"));

        EditText ticket = screen.findViewById(R.id.edt_enter_lottery_tickets);
        // Too few digits, no letters, an extra letter and a non-digit in the number each leave the
        // button disabled.
        for (String invalid : new String[]{"ကခ 12345", "482913", "ကခဂ 482913", "ကခ 48291a"}) {
            ticket.setText(invalid);
            assertFalse(invalid, screen.findViewById(R.id.btn_check_tickets).isEnabled());
        }
    }
}
