/*
 * Follows the app's start: SplashActivity starts LoginActivity and finishes, and the login screen
 * is then built from that very intent. On that screen, signing in with empty fields is refused
 * with the "cantempty" toast. The sign-up button hands the typed phone number to SignUpActivity
 * under the "phone" extra.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.privonix.mmdevduoenterprise.ui.LoginActivity;
import com.privonix.mmdevduoenterprise.ui.SignUpActivity;
import com.privonix.mmdevduoenterprise.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void launcherOpensLoginWhoseButtonsCheckAndHandOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.findViewById(R.id.btnSignIn).performClick();
        // Drains the main looper so the work the click posted has run before the toast is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.cantempty), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.edtPh)).setText("09123456789");
        // Only the phone field has been typed, and that is enough for the sign-up button to start
        // the next screen with the number attached.
        login.findViewById(R.id.btnSignup).performClick();
        Intent signUp = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("09123456789", signUp.getStringExtra("phone"));
    }
}
