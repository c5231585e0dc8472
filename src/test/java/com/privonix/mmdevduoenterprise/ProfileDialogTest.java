/*
 * Drives the profile dialog on the home screen against the in-process test server. Each test
 * stores a signed-in phone in the app's preferences, builds MainActivity, opens the dialog by
 * clicking the profile area, and then checks what the dialog shows or starts. Server answers
 * arrive on the main looper, so checks that depend on them wait through TestBackend.idleUntil,
 * while dialogs opened by plain clicks are read at once through ShadowDialog. Each test uses a
 * different phone, so accounts made on the server do not collide.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privonix.mmdevduoenterprise.ui.LoginActivity;
import com.privonix.mmdevduoenterprise.ui.MainActivity;

import app.api.ApiClient;
import app.prefs.AppPrefs;
import app.state.ProfileState;
import io.realm.Realm;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ProfileDialogTest {
    /**
     * The activity built by openProfile; nextStarted reads from it, so openProfile must run first.
     */
    private MainActivity main;

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The home screen of a signed-in seller, with the profile dialog opened. */
    private View openProfile(String phone) {
        // The profile shown is the server's account for this stored phone, and SignIn true stands
        // the app past the login screen.
        AppPrefs.editor.putString("Phone", phone).putBoolean("SignIn", true).commit();
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("is_expired", true)).setup().get();
        main.findViewById(R.id.profile_area).performClick();
        // The dialog fragment is added by a transaction posted to the main looper, so without this
        // idle the tag lookup below finds nothing.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A NullPointerException here means no fragment was added under this tag.
        return main.getSupportFragmentManager().findFragmentByTag("ProfileOptionsDialogFragment").getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads from whichever dialog was shown last, so it must follow the click that opens the
     * wanted dialog.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Taps a view of the latest dialog shown. */
    private static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // Idles so that work posted by the click, such as a following dialog or a started
        // activity, has run before the caller checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns from the queue, so two calls give
        // two successive starts.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheAccountThePlanAndTheExpiry() throws Exception {
        // The account is made through the API before the activity exists, so the dialog's fetch
        // finds it.
        ApiClient.INSTANCE.getCreateAccApi().createAccount("ရွှေလမင်း", "09420004444", "ပုသိမ်", "secret4").execute();
        View root = openProfile("09420004444");
        // Fields fill in only after the server answers, and the shop name is polled as the sign
        // that the profile arrived.
        TestBackend.idleUntil(() -> text(root, R.id.tv_shop_name_content).equals("ရွှေလမင်း"));
        assertEquals("ပုသိမ်", text(root, R.id.tv_address_content));
        assertEquals("09420004444", text(root, R.id.tv_phone_content));
        assertEquals(main.getString(R.string.free_basic), text(root, R.id.tv_account_type_content));
        // A new account's expiry is the day it is made, so the row shows today's date in
        // yyyy-MM-dd form.
        assertEquals(LocalDate.now().toString(), text(root, R.id.tv_expired_date_content));

        root.findViewById(R.id.layout_account_type).performClick();
        assertEquals(main.getString(R.string.free_basic), dialogText(R.id.tv_acc_type));
        assertEquals(main.getString(R.string.a_saung) + " ၂၀၀", dialogText(R.id.tv_limited_ticket));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_upgrade).isShown());

        // The given rule hides the expiry row for the free plan, the only plan the server makes;
        // its dialog, reached through the row's own click handler, tells an expired account so.
        assertEquals(View.GONE, root.findViewById(R.id.layout_expired_date).getVisibility());
        root.findViewById(R.id.layout_expired_date).performClick();
        assertEquals(main.getString(R.string.already_expired), dialogText(R.id.tv_noti_content));
    }

    @Test
    public void serverDownShowsTheFetchError() throws Exception {
        // With the server down the fetch fails, and the app is expected to toast the fetch-error
        // string.
        TestBackend.stop();
        try {
            openProfile("09420005555");
            TestBackend.idleUntil(() -> main.getString(R.string.error_on_fetching_data).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The server is restarted even when the wait times out, so later tests still find it;
            // stop() left its state empty.
            TestBackend.start();
        }
    }

    @Test
    public void contactDialsAChosenNumberAndMailsTheShop() {
        View root = openProfile("09420006666");
        root.findViewById(R.id.layout_help).performClick();
        // The call button opens a second dialog of numbers, and btn_wyt picks the one whose dial
        // intent must carry the wyt string.
        tapInDialog(R.id.btn_call_phone);
        tapInDialog(R.id.btn_wyt);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.fromParts("tel", main.getString(R.string.wyt), null), dial.getData());

        root.findViewById(R.id.layout_help).performClick();
        tapInDialog(R.id.btn_mail);
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the part before '?' is compared, so query fields such as a subject or body on the
        // mailto URI do not affect the check.
        assertEquals("mailto:" + main.getString(R.string.inquiry_email), mail.getData().toString().split("\\?")[0]);
    }

    @Test
    public void signOutLeavesForTheLoginScreenWithNothingStored() throws Exception {
        // A customer row is seeded in Realm so the test can see sign-out delete it.
        Realm realm = Realm.getDefaultInstance();
        ProfileState customer = new ProfileState();
        customer.cus_id = 1;
        customer.cus_phone = "09777000001";
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(customer);
        realm.commitTransaction();

        View root = openProfile("09420007777");
        root.findViewById(R.id.layout_sign_out).performClick();
        tapInDialog(R.id.tv_yes);
        // peek leaves the intent in place for nextStarted to take below.
        TestBackend.idleUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AppPrefs.sharedPreferences.getBoolean("SignIn", true));
        assertEquals(0, realm.where(ProfileState.class).findAll().size());
    }
}
