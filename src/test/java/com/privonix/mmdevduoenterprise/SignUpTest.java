/*
 * Walks the sign-up screen through its form, region picker and code dialog against the in-process
 * server, reading the sent code back from the Android log under the SMS tag. fillForm types the
 * form and taps sign-up, pickTownship drives the picker, codeSentTo finds the logged code, and
 * enterCode types a code into the dialog. The tests cover a full sign-up that then signs in; the
 * refusals for a taken phone, a wrong code and a failing account check; and the local checks that
 * stop the form before anything is sent.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.privonix.mmdevduoenterprise.ui.SignUpActivity;

import app.api.ApiClient;
import app.regions.picker.ui.RegionPickerDialogFragment;

import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The code the phone sign-in stand-in last logged for a local phone, or null. */
    static String codeSentTo(String phone) {
        // For 09430001111 the prefix is "To +959430001111: your code is ": the leading 0 of the
        // local number becomes +95.
        String to = "To +95" + phone.substring(1) + ": your code is ";
        String code = null;
        // Later entries overwrite earlier ones, so the last code logged for the phone wins, and
        // null means none was logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMS")) {
            if (item.msg.startsWith(to)) {
                code = item.msg.substring(to.length());
            }
        }
        return code;
    }

    /** Opens the picker from the card, taps the first region, then its row-th township; returns the picker. */
    static RegionPickerDialogFragment pickTownship(AppCompatActivity activity, int cardId, int row) {
        activity.findViewById(cardId).performClick();
        // The picker fragment is added through a posted transaction, so the looper is idled before
        // the tag lookup.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RegionPickerDialogFragment picker = (RegionPickerDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("RegionsStatesDialogFragment");
        RecyclerView regions = picker.getView().findViewById(R.id.rv_r_s);
        // The picker starts with 15 regions; tapping one reloads the same RecyclerView with that
        // region's townships, 18 for the first region.
        assertEquals(15, regions.getAdapter().getItemCount());
        regions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView townships = picker.getView().findViewById(R.id.rv_r_s);
        assertEquals(18, townships.getAdapter().getItemCount());
        townships.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Lets the work posted by the township tap run before the caller continues.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static SignUpActivity fillForm(String phone, boolean pickLocation, String confirm) {
        // The phone is passed only as the intent extra; enterCode later reads it back from
        // edtPhone.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent().putExtra("phone", phone)).setup().get();
        ((EditText) signUp.findViewById(R.id.edtShopName)).setText("မြစ်ကြီးနား ထီဆိုင်");
        // Leaving the location unpicked lets a test reach the empty-location check.
        if (pickLocation) {
            pickTownship(signUp, R.id.cardLocation, 0);
        }
        ((EditText) signUp.findViewById(R.id.edtPassword)).setText("secret4");
        ((EditText) signUp.findViewById(R.id.edtPasswordConfirm)).setText(confirm);
        signUp.findViewById(R.id.btnSignUp).performClick();
        return signUp;
    }

    /** Waits for the code-entry dialog, then types the code and confirms. */
    private static void enterCode(SignUpActivity signUp, Function<String, String> code) throws Exception {
        // The dialog appears only after the server has answered, so it is polled for.
        TestBackend.idleUntil(() -> signUp.signUpUIListener.getAlertDialog() != null);
        String phone = ((EditText) signUp.findViewById(R.id.edtPhone)).getText().toString();
        // The function receives the logged code and returns what is typed, which lets a test type
        // a wrong code.
        signUp.signUpUIListener.edtOTP.setText(code.apply(codeSentTo(phone)));
        signUp.signUpUIListener.getAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void newPhoneSignsUpWithTheLoggedCodeAndThenSignsIn() throws Exception {
        SignUpActivity signUp = fillForm("09430001111", true, "secret4");
        assertEquals("ကချင်ပြည်နယ်၊ မြစ်ကြီးနား", ((TextView) signUp.findViewById(R.id.tvLocation)).getText().toString());
        enterCode(signUp, sent -> sent);
        TestBackend.idleUntil(() -> Shadows.shadowOf(signUp).peekNextStartedActivity() != null);
        Intent home = Shadows.shadowOf(signUp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("မြစ်ကြီးနား ထီဆိုင်", ((TextView) main.findViewById(R.id.tv_profile_name)).getText().toString());
        // A login status of 1 shows the account was made with the typed password, and the stored
        // address is the picked region and township.
        assertEquals(1, ApiClient.INSTANCE.getAccLoginApi().login("09430001111", "secret4").execute().body().status);
        assertEquals("ကချင်ပြည်နယ်၊ မြစ်ကြီးနား", ApiClient.INSTANCE.getGetAllAccDataApi()
                .getUser("09430001111").execute().body().address);
    }

    @Test
    public void takenPhoneAndWrongCodeAreRefused() throws Exception {
        ApiClient.INSTANCE.getCreateAccApi().createAccount("ထီဆိုင်", "09430002222", "ရန်ကုန်", "secret4").execute();
        SignUpActivity taken = fillForm("09430002222", true, "secret4");
        TestBackend.idleUntil(() -> taken.getString(R.string.accaleradyexists).equals(ShadowToast.getTextOfLatestToast()));
        // A taken phone must be refused before any code is sent.
        assertNull(codeSentTo("09430002222"));

        SignUpActivity wrong = fillForm("09430003333", true, "secret4");
        // The typed code always differs from the logged one: it is 000000 unless the logged code
        // is itself 000000, in which case it is 111111.
        enterCode(wrong, sent -> sent.equals("000000") ? "111111" : "000000");
        TestBackend.idleUntil(() -> wrong.getString(R.string.wrongcode).equals(ShadowToast.getTextOfLatestToast()));
        // A login status of 0 shows no account was made after the wrong code.
        assertEquals(0, ApiClient.INSTANCE.getAccLoginApi().login("09430003333", "secret4").execute().body().status);

        // Errors on check_account last until the next start(), which the next test's @Before runs
        // and which clears them.
        TestBackend.answerErrorsOn("check_account");
        SignUpActivity unchecked = fillForm("09430006666", true, "secret4");
        TestBackend.idleUntil(() -> unchecked.getString(R.string.failtoopenacc).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyLocationAndMismatchedPasswordsSendNothing() {
        SignUpActivity noLocation = fillForm("09430004444", false, "secret4");
        // The toast is read without idling, because the empty location is caught on the tap
        // itself.
        assertEquals(noLocation.getString(R.string.chooselocationpls), ShadowToast.getTextOfLatestToast());
        // A null mUser shows the form stopped before building the user to send.
        assertNull(noLocation.mUser);

        // The same phone is reused, since the first form sent nothing.
        SignUpActivity mismatch = fillForm("09430004444", true, "secret5");
        // A mismatch sets an error on the confirm field rather than showing a toast.
        assertEquals(mismatch.getString(R.string.wrongpassword),
                ((EditText) mismatch.findViewById(R.id.edtPasswordConfirm)).getError().toString());
        assertNull(mismatch.mUser);
    }
}
