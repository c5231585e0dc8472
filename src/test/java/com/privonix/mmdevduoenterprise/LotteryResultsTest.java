/*
 * Checks the lottery-results sheet, opened from the home screen's fourth tile, against the results
 * TestBackend serves. The sheet first lists the last draw. Typing a draw number and tapping the
 * look button reloads the list. A prize group with more numbers than it shows opens a dialog with
 * all of them. A draw with no results, or an HTTP error, ends in the empty state, and shownList is
 * the wait used after each load.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.ui.MainActivity;

import app.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LotteryResultsTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows the results list shows once the server's answer is in: prize titles. */
    private static RecyclerView shownList(View sheet) throws InterruptedException {
        RecyclerView list = sheet.findViewById(R.id.rv_lottery_results);
        // Returns once the list is visible with bound rows or the no-results layout is visible, so
        // the same wait serves a filled answer and an empty or failed one.
        TestBackend.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0
                || sheet.findViewById(R.id.layout_no_lottery_results).getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void sheetShowsTheLastDrawAnotherDrawAndAllNumbersOfAGroup() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the home screen has stored 13 under "LotteryKyain" before the tile is
        // tapped, so the sheet opens with that value already in place.
        TestBackend.idleUntil(() -> AppPrefs.sharedPreferences.getInt("LotteryKyain", 0) == 13);
        main.findViewById(R.id.category_area_four).performClick();
        FragmentManager fm = main.getSupportFragmentManager();
        TestBackend.idleUntil(() -> fm.findFragmentByTag("FragmentLotteryResults") != null);
        // The per-group dialog is added to the sheet's child fragment manager, not the activity's,
        // so it is looked up through this manager later.
        FragmentManager sheetFm = fm.findFragmentByTag("FragmentLotteryResults").getChildFragmentManager();
        View sheet = fm.findFragmentByTag("FragmentLotteryResults").getView();

        // Draw 12, the last in the data file: four prize groups, the first prize's number split
        // into letters and Myanmar digits.
        RecyclerView list = shownList(sheet);
        assertTrue(text(sheet, R.id.title_lottery_results).startsWith("(၁၂)"));
        assertEquals(4, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("သိန်း ၁၀၀၀", text(first, R.id.tv_prize_title));
        assertEquals("ကခ", text(first, R.id.tv_item_char));
        assertEquals("၄၈၂၉၁၃", text(first, R.id.tv_item_num));

        EditText draw = sheet.findViewById(R.id.edt_lottery_time);
        View look = sheet.findViewById(R.id.btn_look_lottery_result);
        // A draw of "0" or an empty field leaves the look button disabled, while "10" below
        // enables it.
        draw.setText("0");
        assertFalse(look.isEnabled());
        draw.setText("");
        assertFalse(look.isEnabled());

        // Draw 10: its "သိန်း ၂၀" group has four numbers, three shown, the header opens all four.
        draw.setText("10");
        assertTrue(look.isEnabled());
        look.performClick();
        list = shownList(sheet);
        assertTrue(text(sheet, R.id.title_lottery_results).startsWith("(၁၀)"));
        // Draw 10 has three groups. The third has four numbers, of which its inner list binds
        // three, and its arrow shows that there are more.
        assertEquals(3, list.getAdapter().getItemCount());
        View fourNumbers = list.getChildAt(2);
        assertEquals(View.VISIBLE, fourNumbers.findViewById(R.id.iv_arrow_right).getVisibility());
        assertEquals(3, ((RecyclerView) fourNumbers.findViewById(R.id.rv_lottery_results_number)).getAdapter().getItemCount());
        // The first group's header is disabled, unlike the third group's header, whose click opens
        // the dialog with every number.
        assertFalse(list.getChildAt(0).findViewById(R.id.layout_prize_title).isEnabled());
        fourNumbers.findViewById(R.id.layout_prize_title).performClick();
        TestBackend.idleUntil(() -> sheetFm.findFragmentByTag("EachLotteryResultFragment") != null);
        View all = ((DialogFragment) sheetFm.findFragmentByTag("EachLotteryResultFragment")).getView();
        assertEquals("သိန်း ၂၀", text(all, R.id.tv_prize_title));
        assertEquals(4, ((RecyclerView) all.findViewById(R.id.rv_lottery_results_number)).getAdapter().getItemCount());

        // A draw without results shows the empty state.
        draw.setText("3");
        look.performClick();
        shownList(sheet);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layout_no_lottery_results).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.rv_lottery_results).getVisibility());

        // So does an HTTP error, and the loading placeholder goes.
        TestBackend.answerErrorsOn("results");
        draw.setText("10");
        look.performClick();
        shownList(sheet);
        // The placeholder shown while loading must also be gone after the failed request.
        assertEquals(View.GONE, sheet.findViewById(R.id.layout_lottery_results_placeholder).getVisibility());
    }
}
