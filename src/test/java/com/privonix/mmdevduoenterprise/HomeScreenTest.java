/*
 * Drives the home screen under Robolectric. It builds MainActivity with the "is_expired" extra,
 * clicks each category tile and checks which activity or fragment that tile opens. The helper tap
 * clicks, drains the main looper and takes the next started activity, so each check sees only the
 * start its own click caused. With is_expired true, the sale-list tile first goes through the
 * interstitial ad. With false, it opens the list directly.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity;
import com.privonix.mmdevduoenterprise.ui.SaleListActivity;
import com.privonix.mmdevduoenterprise.ui.SeePelneRelActivity;
import com.privonix.mmdevduoenterprise.ui.ToCheckSingleTicketActivity;
import com.privonix.mmdevduoenterprise.ui.ToSellActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void startBackend() throws Exception {
        // Started before each test so that the requests the home screen sends during setup are
        // answered.
        TestBackend.start();
    }

    private static MainActivity home(boolean expired) {
        Intent intent = new Intent().putExtra("is_expired", expired);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String tap(MainActivity main, int tile) {
        main.findViewById(tile).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off Robolectric's queue. If a tile starts
        // nothing, it returns null and this chain throws, which is why the fourth tile is checked
        // by hand below.
        return Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTileStartsItsScreen() {
        MainActivity main = home(true);
        assertEquals(ToSellActivity.class.getName(), tap(main, R.id.category_area_one));
        assertEquals(SeePelneRelActivity.class.getName(), tap(main, R.id.category_area_three));
        assertEquals(ToCheckSingleTicketActivity.class.getName(), tap(main, R.id.category_area_five));
        assertEquals(PrepareLotteryTicketActivity.class.getName(), tap(main, R.id.category_area_six));
        // The fourth tile adds a fragment tagged "FragmentLotteryResults" instead of starting an
        // activity.
        main.findViewById(R.id.category_area_four).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("FragmentLotteryResults"));

        // Ads on (expired account): the interstitial is shown, and its closing opens the sale list.
        assertTrue(main.getMInterstitialAd().isLoaded());
        assertEquals(SaleListActivity.class.getName(), tap(main, R.id.category_area_two));
        assertFalse(main.getMInterstitialAd().isLoaded());
    }

    @Test
    public void saleListOpensWithoutTheAdWhenAdsAreOff() {
        MainActivity main = home(false);
        assertEquals(SaleListActivity.class.getName(), tap(main, R.id.category_area_two));
    }
}
