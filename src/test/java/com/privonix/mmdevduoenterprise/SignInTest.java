/*
 * Signs in through LoginActivity against the in-process server and checks where the app goes next.
 * A known phone and password reach MainActivity with the sign-in stored. A wrong password or an
 * unknown phone gets a toast and stays on the login screen. A sign-in already stored lets
 * SplashActivity skip the login screen. Accounts are made directly through the API before the
 * screen is driven.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.privonix.mmdevduoenterprise.ui.LoginActivity;
import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.privonix.mmdevduoenterprise.ui.SplashActivity;

import app.api.ApiClient;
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
public class SignInTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Builds a fresh login screen, types both fields and taps sign-in; the answer comes later, so
     * callers wait for it themselves.
     */
    private LoginActivity typeAndSignIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtPh)).setText(phone);
        ((EditText) login.findViewById(R.id.edtPwd)).setText(password);
        login.findViewById(R.id.btnSignIn).performClick();
        return login;
    }

    @Test
    public void accountSignsInToTheHomeScreen() throws Exception {
        // createAccount answers "1" for a new account.
        assertEquals("1", ApiClient.INSTANCE.getCreateAccApi()
                .createAccount("ရွှေထီဆိုင်", "09420001111", "ရန်ကုန်", "secret1").execute().body());

        LoginActivity login = typeAndSignIn("09420001111", "secret1");
        // peek waits without taking the intent, which the next line takes.
        TestBackend.idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent home = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A new account expires the day it is made.
        assertTrue(home.getBooleanExtra("is_expired", false));
        assertTrue(AppPrefs.sharedPreferences.getBoolean("SignIn", false));

        // The home screen is built from the intent that login started, so its extras reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("ရွှေထီဆိုင်", ((TextView) main.findViewById(R.id.tv_profile_name)).getText().toString());
        assertEquals("09420001111", ((TextView) main.findViewById(R.id.tv_profile_phone)).getText().toString());
        // The lottery value is stored only after a later server answer, so it is polled rather
        // than read at once.
        TestBackend.idleUntil(() -> AppPrefs.sharedPreferences.getInt("LotteryKyain", 0) == 13);
        assertTrue(AppPrefs.sharedPreferences.getBoolean("show_ads", false));
    }

    @Test
    public void wrongPasswordAndUnknownPhoneAreRefused() throws Exception {
        ApiClient.INSTANCE.getCreateAccApi().createAccount("ထီဆိုင်", "09420002222", "မန္တလေး", "secret2").execute();

        LoginActivity wrong = typeAndSignIn("09420002222", "secret9");
        TestBackend.idleUntil(() -> wrong.getString(R.string.wrongpassword).equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown during sign-in must no longer be showing once the refusal arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Shadows.shadowOf(wrong).getNextStartedActivity());

        // The phone has no account, while the password belongs to the other account.
        LoginActivity unknown = typeAndSignIn("09420003333", "secret2");
        TestBackend.idleUntil(() -> unknown.getString(R.string.noaccount).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void storedSignInOpensTheHomeScreenDirectly() {
        AppPrefs.editor.putBoolean("SignIn", true).commit();
        // The started activity is read right after setup without idling, so the splash screen must
        // route during its own start-up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
