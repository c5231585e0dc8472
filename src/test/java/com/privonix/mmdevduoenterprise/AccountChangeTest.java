/*
 * Runs the account-editing screens under Robolectric against the test backend. Each test creates
 * an account through the API, marks it signed in, opens the profile dialog from the home screen
 * and follows one row to its change screen. Checks look at the screen, the stored preferences and
 * what the server returns afterwards. Replies are awaited by polling with TestBackend.idleUntil.
 * One shared home-screen controller lets a test pause and resume that screen after a change.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privonix.mmdevduoenterprise.ui.ChangePasswordActivity;
import com.privonix.mmdevduoenterprise.ui.ChangePhoneActivity;
import com.privonix.mmdevduoenterprise.ui.ChangeShopAddressActivity;
import com.privonix.mmdevduoenterprise.ui.ChangeShopNameActivity;
import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.privonix.mmdevduoenterprise.ui.PasswordResetActivity;

import app.api.ApiClient;
import app.prefs.AppPrefs;
import app.profile.options.ChangePhoneOtpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountChangeTest {

    @Before
    public void startBackend() throws Exception {
        // Runs before every test, ahead of any API call the test makes.
        TestBackend.start();
    }

    /**
     * Set by signedIn and read after a change to pause and resume the home screen; being static,
     * it holds only the most recent screen.
     */
    private static ActivityController<MainActivity> home;

    /** The home screen of a signed-in seller with a new account. */
    private static MainActivity signedIn(String phone, String name) throws Exception {
        // The account gets the password secret6, which the password and phone tests later enter as
        // the old password or log in with.
        ApiClient.INSTANCE.getCreateAccApi().createAccount(name, phone, "ရန်ကုန်", "secret6").execute();
        // commit writes synchronously, so MainActivity sees the signed-in phone and name when
        // setup creates it right after.
        AppPrefs.editor.putString("UserName", name).putString("Phone", phone).putBoolean("SignIn", true).commit();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        return home.get();
    }

    /** The profile dialog opened from the home screen, once it shows the server's data. */
    private static View profile(MainActivity main, String phone) throws Exception {
        main.findViewById(R.id.profile_area).performClick();
        // Polls until the dialog has a view and its phone field matches, meaning the account data
        // has arrived; a dialog that is already open also satisfies this once found by tag.
        TestBackend.idleUntil(() -> {
            Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("ProfileOptionsDialogFragment");
            return dialog != null && dialog.getView() != null
                    && phone.equals(((TextView) dialog.getView().findViewById(R.id.tv_phone_content)).getText().toString());
        });
        return main.getSupportFragmentManager().findFragmentByTag("ProfileOptionsDialogFragment").getView();
    }

    /** Taps a row of the profile dialog and starts the screen it opens. */
    private static <T extends Activity> T openFromProfile(MainActivity main, String phone, int row, Class<T> screen) throws Exception {
        profile(main, phone).findViewById(row).performClick();
        // getNextStartedActivity takes the intent off the queue, so each row tap is checked once.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built with the started intent so the new screen receives the same extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changedShopNameShowsOnHomeAndInProfile() throws Exception {
        MainActivity main = signedIn("09450001111", "ပထမ ထီဆိုင်");
        ChangeShopNameActivity change = openFromProfile(main, "09450001111", R.id.layout_shop_name, ChangeShopNameActivity.class);
        View submit = change.findViewById(R.id.btnChangeShopName);
        // The button stays off with no text, an empty text and the unchanged name; the different
        // name is then submitted.
        assertFalse(submit.isEnabled());
        type(change, R.id.edtShopName_Change, "");
        assertFalse(submit.isEnabled());
        type(change, R.id.edtShopName_Change, "ပထမ ထီဆိုင်");
        assertFalse(submit.isEnabled());
        type(change, R.id.edtShopName_Change, "ဒုတိယ ထီဆိုင်");
        submit.performClick();
        // A finishing change screen is taken as the server having accepted the new name.
        TestBackend.idleUntil(change::isFinishing);

        // Pausing and resuming the home screen makes it show the updated name.
        home.pause().resume();
        assertEquals("ဒုတိယ ထီဆိုင်", ((TextView) main.findViewById(R.id.tv_profile_name)).getText().toString());
        // The profile dialog, still open behind the change screen, loads the account again.
        TextView shopName = profile(main, "09450001111").findViewById(R.id.tv_shop_name_content);
        TestBackend.idleUntil(() -> "ဒုတိယ ထီဆိုင်".equals(shopName.getText().toString()));
    }

    @Test
    public void addressPickedInThePickerIsStoredOnTheServer() throws Exception {
        MainActivity main = signedIn("09450002222", "ထီဆိုင်");
        ChangeShopAddressActivity change = openFromProfile(main, "09450002222", R.id.layout_address, ChangeShopAddressActivity.class);
        assertFalse(change.findViewById(R.id.btnChangeShopAddress).isEnabled());
        // Picks entry 2 of the township list on the address card; the expected address below is
        // what the server stores for that pick.
        SignUpTest.pickTownship(change, R.id.cardChangeAddress, 2);
        change.findViewById(R.id.btnChangeShopAddress).performClick();
        TestBackend.idleUntil(change::isFinishing);
        assertEquals("ကချင်ပြည်နယ်၊ အင်ဂျန်းယန်",
                ApiClient.INSTANCE.getGetAllAccDataApi().getUser("09450002222").execute().body().address);
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldPassword() throws Exception {
        MainActivity main = signedIn("09450003333", "ထီဆိုင်");
        ChangePasswordActivity change = openFromProfile(main, "09450003333", R.id.layout_change_password, ChangePasswordActivity.class);
        // secret9 differs from the account's secret6, so the change is refused and the button is
        // enabled again for another try.
        type(change, R.id.edt_old_password, "secret9");
        type(change, R.id.edtNewPassword, "newpass6");
        type(change, R.id.edtNewPasswordConfirm, "newpass6");
        change.findViewById(R.id.btnChangePassword).performClick();
        TestBackend.idleUntil(() -> change.getString(R.string.fail_to_change_pass).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.findViewById(R.id.btnChangePassword).isEnabled());

        type(change, R.id.edt_old_password, "secret6");
        change.findViewById(R.id.btnChangePassword).performClick();
        TestBackend.idleUntil(change::isFinishing);
        // A login status of 1 with the new password confirms that the change reached the server.
        assertEquals(1, ApiClient.INSTANCE.getAccLoginApi().login("09450003333", "newpass6").execute().body().status);

        ChangePasswordActivity forgot = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent().putExtra("phone", "09450003333")).setup().get();
        forgot.findViewById(R.id.tvResetPass).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // read it below.
        TestBackend.idleUntil(() -> Shadows.shadowOf(forgot).peekNextStartedActivity() != null);
        assertEquals(PasswordResetActivity.class.getName(),
                Shadows.shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types the new phone, then the code the stand-in logged for it. */
    private static void changePhone(ChangePhoneActivity change, String newPhone) throws Exception {
        type(change, R.id.edtChangePhone, newPhone);
        change.findViewById(R.id.btnChangePhone).performClick();
        // Waits until the code fragment replaces the phone entry in the container; idling the
        // looper then lets its views exist before typing.
        TestBackend.idleUntil(() -> change.getSupportFragmentManager()
                .findFragmentById(R.id.change_phone_container) instanceof ChangePhoneOtpFragment);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        type(change, R.id.edt_confirm_change_phone, SignUpTest.codeSentTo(newPhone));
        change.findViewById(R.id.btnContinueCP).performClick();
    }

    @Test
    public void phoneChangesWithTheLoggedCodeUnlessAnotherAccountHasIt() throws Exception {
        // A second account already holds 09450005555, so moving to that number must fail.
        ApiClient.INSTANCE.getCreateAccApi().createAccount("အခြား ဆိုင်", "09450005555", "ရန်ကုန်", "secret6").execute();
        MainActivity main = signedIn("09450004444", "ထီဆိုင်");
        ChangePhoneActivity taken = openFromProfile(main, "09450004444", R.id.layout_phone, ChangePhoneActivity.class);
        changePhone(taken, "09450005555");
        TestBackend.idleUntil(() -> taken.getString(R.string.accaleradyexists).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(taken.isFinishing());

        // Reuses the first screen's intent so the new one starts with the same phone extra.
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, taken.getIntent()).setup().get();
        changePhone(change, "09450006666");
        TestBackend.idleUntil(change::isFinishing);
        // On success, both the stored phone preference and the server login use the new number
        // with the unchanged password.
        assertEquals("09450006666", AppPrefs.sharedPreferences.getString("Phone", null));
        assertEquals(1, ApiClient.INSTANCE.getAccLoginApi().login("09450006666", "secret6").execute().body().status);
    }

    private static ActivityController<ChangePhoneActivity> changeScreen(String phone) {
        return Robolectric.buildActivity(ChangePhoneActivity.class, new Intent().putExtra("phone", phone)).setup();
    }

    @Test
    public void phoneChangeEndsItsLoadingAfterAPauseAWhilePausedAnswerAndAnHttpError() throws Exception {
        // Only the account and preferences this call creates are needed; the returned home screen
        // is not used.
        signedIn("09450007777", "ထီဆိုင်");
        // Paused by a window in front and resumed without being stopped: the answer still counts.
        ActivityController<ChangePhoneActivity> covered = changeScreen("09450007777");
        covered.pause().resume();
        // Each step starts from the phone the step before moved to: 7777 to 7778, 7778 to 7779,
        // then 7779 to 7770. A failed step therefore breaks the later ones.
        changePhone(covered.get(), "09450007778");
        TestBackend.idleUntil(covered.get()::isFinishing);

        // The server changes the phone while the screen is paused: it is stored and loading ends.
        ActivityController<ChangePhoneActivity> paused = changeScreen("09450007778");
        changePhone(paused.get(), "09450007779");
        // Pausing right after the continue tap lets the reply arrive while the screen is paused.
        paused.pause();
        TestBackend.idleUntil(() -> "09450007779".equals(AppPrefs.sharedPreferences.getString("Phone", null)));
        paused.resume();
        assertEquals(View.GONE, paused.get().findViewById(R.id.loading_layout_change_phone2).getVisibility());

        // An HTTP error is told as a failure and the code can be sent again.
        TestBackend.answerErrorsOn("update_phone");
        ChangePhoneActivity refused = changeScreen("09450007779").get();
        changePhone(refused, "09450007770");
        TestBackend.idleUntil(() -> refused.getString(R.string.fail_to_change_phone).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refused.findViewById(R.id.btnContinueCP).isEnabled());
    }
}
