/*
 * Receives the reset call's string reply and either hands the phone and new password on to the
 * fragment's signIn or ends the attempt by dismissing the shared progress dialog through
 * hideProgress.
 */
package app.auth.reset;

import es.dmoral.toasty.Toasty;
import android.content.Context;
import android.widget.Toast;

import com.privonix.mmdevduoenterprise.R;

import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to the reset request. A body of 1 goes on to sign in with the new password and
 * keeps the progress dialog up. Any other value, or a failure, hides the dialog and shows a toast;
 * while the screen is paused the dialog is only hidden.
 */
public final class ChangePasswordCallback
        implements Callback<String> {

    public final NewPasswordFragment fragment;
    /**
     * Kept only to pass to signIn, so the sign-in uses the same password that was just sent in the
     * reset request.
     */
    public final String newPassword;
    public final String phone;

    public ChangePasswordCallback(NewPasswordFragment fragment, String phone, String newPassword) {
        this.fragment = fragment;
        this.phone = phone;
        this.newPassword = newPassword;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (call == null) {
            throw new NullPointerException("call");
        }

        if (response == null) {
            throw new NullPointerException("response");
        }

        // The body is trimmed and parsed before the resumed check. A null body (read as the text
        // "null") or any non-numeric reply therefore throws NumberFormatException whether or not
        // the fragment is paused; " 1 " parses to 1.
        int status = Integer.parseInt(StringsKt.trim(
                (CharSequence) String.valueOf(response.body())).toString());

        if (this.fragment.resumed) {
            if (status == 1) {
                // The dialog stays up here; the sign-in and validation reply handlers dismiss it
                // later.
                this.fragment.signIn(this.phone, this.newPassword);
            } else {
                NewPasswordFragment.hideProgress(this.fragment);

                Context context = this.fragment.getContext();
                if (context == null) {
                    throw new NullPointerException("context!!");
                }

                Toast toast = Toasty.error(context, this.fragment.getString(R.string.noaccount), Toast.LENGTH_SHORT, true);
                toast.show();
            }
        } else {
            // A paused screen still has its dialog dismissed, so it is not left up when the user
            // returns.
            NewPasswordFragment.hideProgress(this.fragment);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable th) {
        if (call == null) {
            throw new NullPointerException("call");
        }

        if (th == null) {
            throw new NullPointerException("t");
        }

        if (this.fragment.resumed) {
            NewPasswordFragment.hideProgress(this.fragment);

            Context context = this.fragment.getContext();
            if (context == null) {
                throw new NullPointerException("context!!");
            }

            Toast toast = Toasty.error(context, this.fragment.getString(R.string.fail_to_change_pass), Toast.LENGTH_SHORT, true);
            toast.show();
        } else {
            NewPasswordFragment.hideProgress(this.fragment);
        }
    }
}
