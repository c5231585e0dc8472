/*
 * Handles the server's reply to an account check during sign-up. A reply equal to
 * ServerReplies.NO_ACCOUNT starts Firebase phone verification for the number in the activity's
 * mUser, and the outcome goes to the activity's authCallback. Any other number, or a failed
 * request, hides progress and shows an error through the activity's signUpUIListener. All state is
 * read from the SignUpActivity passed in, and when the listener is null nothing is shown.
 */
package app.ui.callback;

import android.util.Log;

import app.api.ServerReplies;
import app.lottery.model.UserAccount;
import app.signup.view.SignUpView;
import app.support.AppUtils;
import com.privonix.mmdevduoenterprise.R;
import com.privonix.mmdevduoenterprise.ui.SignUpActivity;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.PhoneAuthProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class AccountCheckCallback implements Callback<String> {
    /**
     * Supplies the user being signed up, the verification callback, the UI listener and the string
     * resources; each callback reads these at the moment it runs.
     */
    public final SignUpActivity activity;

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // An HTTP error (null body) goes on as a failure. Any other body that doesn't end up as an
        // integer throws NumberFormatException, which this method doesn't catch.
        if (!response.isSuccessful()) {
            // Routing through onFailure gives an HTTP error the same user-facing result as a
            // network failure.
            onFailure(call, new HttpException(response));
            return;
        }
        // Whitespace around the number is removed first, so a body such as " 3\n" parses as 3.
        int check = Integer.parseInt(StringsKt.trim((CharSequence) String.valueOf(response.body())).toString());

        Log.e("check", String.valueOf(check));

        // Only NO_ACCOUNT continues to phone verification. Every other value is reported as an
        // existing account.
        if (check == ServerReplies.NO_ACCOUNT) {
            UserAccount user = activity.mUser;

            String phone = user.phone;

            // Only surrounding whitespace is removed; spaces or dashes inside the number stay.
            String trimmed = StringsKt.trim((CharSequence) phone).toString();
            String no = trimmed;
            // Normalise local numbers to the +95 international form
            if (!StringsKt.startsWith(trimmed, "+", false)) {
                StringBuilder builder;
                // A leading 09 loses its 0 and gets +95, so 09123456789 becomes +959123456789. Any
                // other number without + gets +959 prepended whole, so 123456789 also becomes
                // +959123456789.
                if (StringsKt.startsWith(no, "09", false)) {
                    builder = AppUtils.newBuilder("+95");
                    no = no.substring(1);
                } else {
                    builder = AppUtils.newBuilder("+959");
                }

                no = builder.append(no).toString();
            }

            // Firebase waits up to 60 seconds for automatic code retrieval and reports progress,
            // success or failure to authCallback on the main thread; this callback does nothing
            // further.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(no, 60L, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, activity.authCallback);
        } else {

            // Progress is hidden before the error is shown, the same order onFailure uses; the
            // listener is null-checked again before each use.
            SignUpView listener = activity.signUpUIListener;
            if (listener != null) {
                listener.hideProgress();
            }

            listener = activity.signUpUIListener;
            if (listener != null) {
                String message = activity.getString(R.string.accaleradyexists);
                listener.showError(message);
            }


        }

    }

    /**
     * Reached from Retrofit on network or conversion errors and from onResponse on non-2xx
     * replies. The throwable is neither logged nor shown, so every cause produces the same
     * failtoopenacc message.
     */
    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        Log.e("fail", "in check acc");
        SignUpView listener = activity.signUpUIListener;
        if (listener != null) {
            listener.hideProgress();
        }

        listener = activity.signUpUIListener;
        if (listener != null) {
            String message = activity.getString(R.string.failtoopenacc);
            listener.showError(message);
        }
    }

    public AccountCheckCallback(SignUpActivity activity) {
        this.activity = activity;
    }
}
