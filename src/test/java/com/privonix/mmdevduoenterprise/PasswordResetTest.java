/*
 * Exercises the password reset that starts from the login screen's reset link. After the code
 * request, the login screen starts PasswordResetActivity and the code the backend sent is typed. A
 * new-password step follows which, once accepted, signs in and opens MainActivity. Accounts are
 * created directly through ApiClient first, and SignUpTest.codeSentTo supplies the code sent to a
 * phone. Other tests cover refused input and the progress dialog closing when an answer arrives
 * while the screen is paused or when the sign-in gets an HTTP error.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.privonix.mmdevduoenterprise.ui.LoginActivity;
import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.privonix.mmdevduoenterprise.ui.PasswordResetActivity;

import app.api.ApiClient;
import app.auth.reset.NewPasswordFragment;
import app.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    private static LoginActivity tapReset(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtPh)).setText(phone);
        login.findViewById(R.id.tvResetPass).performClick();
        return login;
    }

    /** From the login screen's reset link to the code step, then the code typed and confirmed. */
    private static PasswordResetActivity openResetAndEnterCode(String phone, boolean rightCode) throws Exception {
        return openResetAndEnterCode(phone, rightCode, false).get();
    }

    /** The same, the code step first paused and resumed (as a window in front does) if asked. */
    private static ActivityController<PasswordResetActivity> openResetAndEnterCode(String phone, boolean rightCode, boolean covered) throws Exception {
        LoginActivity login = tapReset(phone);
        // peekNextStartedActivity leaves the intent queued so that getNextStartedActivity below
        // can still take it. The progress dialog is expected to be closed by then.
        TestBackend.idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ActivityController<PasswordResetActivity> screen = Robolectric.buildActivity(PasswordResetActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup();
        if (covered) {
            // With covered true, the screen passes through pause and resume before the code is
            // entered, and the flow is still expected to go on.
            screen.pause().resume();
        }
        PasswordResetActivity reset = screen.get();
        // A wrong code is built so it never equals the sent one: "000000", or "111111" when
        // "000000" is the code.
        String code = SignUpTest.codeSentTo(phone);
        ((EditText) reset.findViewById(R.id.edt_otp_pass_reset)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        reset.findViewById(R.id.btnContinue).performClick();
        // Drains the main looper so the continue click's posted work has run before the caller
        // checks the outcome.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void typeNewPassword(PasswordResetActivity reset, String password, String confirm) {
        ((EditText) reset.findViewById(R.id.edtPasswordPR)).setText(password);
        ((EditText) reset.findViewById(R.id.edtPasswordConfirmPR)).setText(confirm);
        reset.findViewById(R.id.btnChange).performClick();
    }

    @Test
    public void sellerResetsWithTheLoggedCodeAndSignsInWithTheNewPassword() throws Exception {
        ApiClient.INSTANCE.getCreateAccApi().createAccount("ရွှေဝါ ထီဆိုင်", "09440001111", "ရန်ကုန်", "oldpass1").execute();
        PasswordResetActivity reset = openResetAndEnterCode("09440001111", true);
        typeNewPassword(reset, "newpass1", "newpass1");
        TestBackend.idleUntil(() -> Shadows.shadowOf(reset).peekNextStartedActivity() != null);
        Intent home = Shadows.shadowOf(reset).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries "is_expired"; its value is not checked here.
        assertTrue(home.hasExtra("is_expired"));
        assertEquals("ရွှေဝါ ထီဆိုင်", AppPrefs.sharedPreferences.getString("UserName", null));
        // Status 1 for the new password and 2 for the old one show that the server stored the
        // change.
        assertEquals(1, ApiClient.INSTANCE.getAccLoginApi().login("09440001111", "newpass1").execute().body().status);
        assertEquals(2, ApiClient.INSTANCE.getAccLoginApi().login("09440001111", "oldpass1").execute().body().status);
    }

    @Test
    public void wrongCodeBadPasswordsAndShortPhoneAreRefused() throws Exception {
        ApiClient.INSTANCE.getCreateAccApi().createAccount("ထီဆိုင်", "09440002222", "ရန်ကုန်", "oldpass2").execute();
        PasswordResetActivity wrong = openResetAndEnterCode("09440002222", false);
        TestBackend.idleUntil(() -> wrong.getString(R.string.wrongcode).equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong-code toast, the continue button is enabled again so the user can retry.
        assertTrue(wrong.findViewById(R.id.btnContinue).isEnabled());

        PasswordResetActivity reset = openResetAndEnterCode("09440002222", true);
        // Five characters are refused as weak, and differing fields as not matching. Both checks
        // stop before a progress dialog is created, so progressDialog stays null.
        typeNewPassword(reset, "12345", "12345");
        assertEquals(reset.getString(R.string.weakpassword), ShadowToast.getTextOfLatestToast());
        typeNewPassword(reset, "newpass2", "newpass3");
        assertEquals(reset.getString(R.string.wrongpassinconfirm), ShadowToast.getTextOfLatestToast());
        assertNull(((NewPasswordFragment) reset.getSupportFragmentManager()
                .findFragmentById(R.id.password_reset_container)).progressDialog);

        // A six-digit number is refused with the toast that asks for the phone first.
        LoginActivity shortPhone = tapReset("094400");
        assertEquals(shortPhone.getString(R.string.fill_forgot_ph_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCoveredCodeStepGoesOnAndAnAnswerWhilePausedOrAnHttpErrorEndsTheProgress() throws Exception {
        ApiClient.INSTANCE.getCreateAccApi().createAccount("ထီဆိုင်", "09440003333", "ရန်ကုန်", "oldpass3").execute();
        ActivityController<PasswordResetActivity> screen = openResetAndEnterCode("09440003333", true, true);
        PasswordResetActivity reset = screen.get();
        TestBackend.idleUntil(() -> reset.findViewById(R.id.edtPasswordPR) != null);
        // The answer comes while the screen is paused: the progress goes and a new try can follow.
        typeNewPassword(reset, "newpass3", "newpass3");
        // Pausing right after the click lets the answer arrive while the screen is paused, and the
        // wait below needs the progress dialog gone even then.
        screen.pause();
        TestBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.resume();
        // The sign-in of the next try, which follows the changed password, is answered with an
        // HTTP error.
        TestBackend.answerErrorsOn("login");
        typeNewPassword(reset, "newpass3", "newpass3");
        TestBackend.idleUntil(() -> reset.getString(R.string.loginfail).equals(ShadowToast.getTextOfLatestToast()));
        // The failed sign-in closes the progress dialog as well as showing the loginfail toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
