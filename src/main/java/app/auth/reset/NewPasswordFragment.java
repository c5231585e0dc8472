/*
 * Screen for setting a new password on a phone-identified account, chaining three network calls
 * behind one progress dialog. submitNewPassword validates the two inputs, shows a non-cancelable
 * countdown dialog and sends the reset request with the phone from the fragment arguments. On
 * success ChangePasswordCallback calls signIn, signIn stores the account in AppPrefs and calls
 * sendResetRequest, and that reply starts MainActivity in a fresh task. The progressDialog field
 * is shared across the chain: each ending branch dismisses it through hideProgress, so it must
 * exist before any reply arrives. The resumed flag decides whether a reply may toast and navigate,
 * or only hide the dialog.
 */
package app.auth.reset;

import es.dmoral.toasty.Toasty;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.privonix.mmdevduoenterprise.R;
import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import app.api.ApiClient;
import app.constants.ViewIds;
import app.common.FontManager;
import app.lottery.sell.model.BuyerRecord;
import app.net.api.ResetPasswordApi;
import app.net.api.ValidationApi;
import app.prefs.AppPrefs;
import app.support.AppUtils;
import app.ui.dialog.CountdownDialog;
import app.view.TypefaceApplier;
import me.myatminsoe.mdetect.MMEditText;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class NewPasswordFragment
        extends Fragment {

    public HashMap _$_findViewCache;

    /**
     * Assigned only in submitNewPassword and rebuilt on every valid submit. hideProgress throws
     * NullPointerException while this is still null, so no reply handler may run before a submit
     * has built it.
     */
    public CountdownDialog progressDialog;
    // Network callbacks only touch the UI while the fragment is resumed.
    public boolean resumed = true;
    /**
     * Holds newInstance, the factory that puts the phone into the arguments read by
     * submitNewPassword.
     */
    public static final Companion companion = new Companion(null);

    @Override
    public void onPause() {
        super.onPause();
        // Every callback here checks this flag. A reply that arrives while paused is dropped: the
        // dialog is hidden, and no toast or navigation happens.
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set back on resume, so replies that arrive after the user returns can toast and navigate
        // again.
        this.resumed = true;
    }

    /**
     * Reads both inputs from the passed root view, so that view must be the inflated layout
     * holding edtPasswordPR and edtPasswordConfirmPR; ChangeClickListener supplies it.
     */
    public final void submitNewPassword(View view) {
        if (view == null) {
            throw new NullPointerException("view");
        }

        MMEditText passwordInput = (MMEditText) view.findViewById(ViewIds.edtPasswordPR);
        String password = AppUtils.setEditTextAndGet(
                passwordInput, "view.edtPasswordPR");

        passwordInput = (MMEditText) view.findViewById(ViewIds.edtPasswordConfirmPR);
        String confirmPassword = AppUtils.setEditTextAndGet(passwordInput, "view.edtPasswordConfirmPR");

        Toast toast;

        // The checks run in order: both fields non-empty, then a password of at least six
        // characters, then an exact match. The first check that fails picks the single toast shown
        // at the end of the method.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
            // Only the first field's length is checked; the match test below forces the
            // confirmation to the same length. For example, "12345" gets the weak-password
            // warning, while "123456" moves on.
            if (password.length() >= 6) {
                // equals is case-sensitive, so "Abc123" and "abc123" end in the mismatch toast.
                if (password.equals(confirmPassword)) {
                    String message = getString(R.string.loading);

                    Context context = getContext();

                    if (context == null) {
                        throw new NullPointerException("context!!");
                    }

                    // A new dialog is built on each submit and replaces the field, so hideProgress
                    // dismisses only the most recent one.
                    CountdownDialog.CountdownDialogBuilder builder = new CountdownDialog.CountdownDialogBuilder(
                            context);
                    builder.setDirection(100);

                    builder.setActiveColor(Color.WHITE);
                    builder.setLabel(message);
                    builder.setMargin(15);
                    builder.setCountSize(28);
                    builder.setSizeRatio(0.35F);
                    // FontManager.typeface must be set before this screen is used; otherwise both
                    // this method and onViewCreated throw.
                    Typeface typeface = FontManager.typeface;
                    if (typeface == null) {
                        throw new NullPointerException("typeface");
                    }
                    builder.setTypeface(typeface);
                    builder.setRingColor(Color.LTGRAY);
                    this.progressDialog = builder.build();

                    Dialog dialog = this.progressDialog;
                    if (dialog == null) {
                        throw new NullPointerException("progressDialog");
                    }

                    // Not cancelable, so back presses and outside taps leave it up; only
                    // hideProgress in a reply handler closes it.
                    dialog.setCancelable(false);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    Bundle arguments = getArguments();
                    if (arguments == null) {
                        throw new NullPointerException("arguments!!");
                    }

                    // The fixed default applies only when the arguments lack "phone". newInstance
                    // always sets it, while a missing Bundle throws above.
                    String phone = arguments.getString("phone", "099999");

                    ResetPasswordApi resetPasswordApi = ApiClient.INSTANCE.getPasswordResetApi();
                    // The confirmation is sent, and it equals the password at this point; the
                    // callback keeps the phone and password for the follow-up sign-in.
                    resetPasswordApi.resetPassword(phone, confirmPassword).enqueue(
                            new ChangePasswordCallback(this, phone, confirmPassword)
                    );
                    // Returning skips the shared toast.show below. That call is reached only from
                    // the three failing branches, and each of them assigns toast.
                    return;
                }
                Context context = getContext();
                if (context == null) {
                    throw new NullPointerException("context!!");
                }

                toast = Toasty.error(context, getString(
                        R.string.wrongpassinconfirm), Toast.LENGTH_SHORT, true);
            } else {
                Context context = getContext();
                if (context == null) {
                    throw new NullPointerException("context!!");
                }

                toast = Toasty.warning(context, getString(
                        R.string.weakpassword), Toast.LENGTH_SHORT, true);
            }
        } else {
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException("context!!");
            }

            toast = Toasty.warning(context, getString(
                    R.string.cantempty), Toast.LENGTH_SHORT, true);
        }

        toast.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (_$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        if (inflater == null) {
            throw new NullPointerException("inflater");
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_password_reset_2, viewGroup,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            throw new NullPointerException("view");
        }

        // Both one-element arrays go through the same loop shape, applying FontManager's typeface
        // first to the heading and then to the change button; a null fontUtils or typeface throws
        // on the first pass.
        View[] textViews = new View[1];
        TextView textView = (TextView) view.findViewById(ViewIds.tvEnterNewPassword);
        textViews[0] = textView;

        int length = textViews.length;

        int i = 0;
        while (i < length) {
            View target = textViews[i];
            TypefaceApplier fontUtils = FontManager.fontUtils;
            if (fontUtils == null) {
                throw new NullPointerException("fontUtils");
            }

            Typeface typeface = FontManager.typeface;
            if (typeface == null) {
                throw new NullPointerException("typeface");
            }

            fontUtils.applyTypeface(target, typeface);
            i++;
        }

        View[] buttons = new View[1];
        Button button = (Button) view.findViewById(ViewIds.btnChange);
        buttons[0] = button;

        length = buttons.length;

        i = 0;
        while (i < length) {
            View target = buttons[i];
            TypefaceApplier fontUtils = FontManager.fontUtils;
            if (fontUtils == null) {
                throw new NullPointerException("fontUtils");
            }

            Typeface typeface = FontManager.typeface;
            if (typeface == null) {
                throw new NullPointerException("typeface");
            }

            fontUtils.applyTypeface(target, typeface);
            i++;
        }

        // Shared mutable flag for PasswordVisibilityListener. It starts false, so the first
        // end-icon click takes the reveal branch.
        Ref.BooleanRef passwordVisible = new Ref.BooleanRef();
        passwordVisible.element = false;
        ((TextInputLayout) view.findViewById(ViewIds.txtInputPasswordPR))
                .setEndIconOnClickListener(new PasswordVisibilityListener(passwordVisible, view));
        ((Button) view.findViewById(ViewIds.btnChange))
                .setOnClickListener(new ChangeClickListener(this, view));
    }

    /**
     * Runs only after the reset succeeded. Status 1 stores the name, phone and signed-in flag,
     * then continues to sendResetRequest. Status 2 toasts wrong password, and any other status
     * toasts no account. An HTTP error (null body) is told as a failed sign-in.
     */
    public final void signIn(String phone, String password) {
        // Logs in with the phone and the password just set. The progress dialog from
        // submitNewPassword is still showing, and whichever branch ends the chain dismisses it.
        ApiClient.INSTANCE.getAccLoginApi()
                .login(phone, password).enqueue(new Callback<BuyerRecord>() {
                    @Override
                    public void onResponse(Call<BuyerRecord> call, Response<BuyerRecord> response) {
                        if (call == null) {
                            throw new NullPointerException("call");
                        }

                        if (response == null) {
                            throw new NullPointerException("response");
                        }

                        // While paused, only the dialog is dismissed: the body is not read and
                        // nothing is stored.
                        if (resumed) {

                            BuyerRecord account = response.body();

                            if (account == null) {
                                // A reply with no body goes to this callback's own onFailure as an
                                // HttpException, which dismisses the dialog and shows the sign-in
                                // failure toast.
                                onFailure(call, new HttpException(response));
                                return;
                            }
                            int status = account.status;

                            Context context;
                            String message;

                            if (status == 1) {
                                String name = account.name;
                                if (name == null) {
                                    throw new NullPointerException("name");
                                }

                                SharedPreferences.Editor editor = AppPrefs.editor;
                                if (editor == null) {
                                    throw new NullPointerException("editor");
                                }
                                // Each put is committed on its own, so the name is already saved
                                // if the phone check below throws.
                                editor.putString("UserName", name).commit();

                                if (phone == null) {
                                    throw new NullPointerException("phone");
                                }

                                editor.putString("Phone", phone).commit();
                                editor.putBoolean("SignIn", true).commit();
                                // The dialog stays up across this second request;
                                // sendResetRequest's handlers dismiss it.
                                sendResetRequest();
                                return;
                            } else if (status == 2) {
                                context = getContext();
                                if (context == null) {
                                    throw new NullPointerException("context!!");
                                }

                                message = getString(R.string.wrongpassword);
                            } else {
                                context = getContext();
                                if (context == null) {
                                    throw new NullPointerException("context!!");
                                }

                                message = getString(R.string.noaccount);
                            }
                            // Status 2 and every other status but 1 join here: the dialog is
                            // dismissed, then the chosen message is shown.
                            hideProgress(NewPasswordFragment.this);

                            Toast toast = Toasty.error(
                                    context, message, Toast.LENGTH_SHORT, true);
                            toast.show();
                        } else {
                            hideProgress(NewPasswordFragment.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<BuyerRecord> call, Throwable th) {
                        if (call == null) {
                            throw new NullPointerException("call");
                        }

                        if (th == null) {
                            throw new NullPointerException("t");
                        }

                        if (resumed) {
                            hideProgress(NewPasswordFragment.this);

                            Context context = getContext();
                            if (context == null) {
                                throw new NullPointerException("context!!");
                            }

                            Toast toast = Toasty.error(
                                    context, getString(R.string.loginfail), Toast.LENGTH_SHORT, true);
                            toast.show();
                        } else {
                            hideProgress(NewPasswordFragment.this);
                        }
                    }
                });
    }

    /**
     * Validates the phone just stored by signIn and, while resumed, moves on to MainActivity with
     * an is_expired extra taken from the reply.
     */
    public final void sendResetRequest() {
        ValidationApi validationApi = ApiClient.INSTANCE.getCheckAccIsValidApi();

        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            throw new NullPointerException("sharedPreferences");
        }
        // The default applies only if "Phone" was never stored; signIn commits it just before
        // calling this.
        String string = sharedPreferences.getString("Phone", "09000000000");

        if (string == null) {
            throw new NullPointerException("phone!!");
        }

        validationApi.validatePhone(string).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (call == null) {
                    throw new NullPointerException("call");
                }

                if (response == null) {
                    throw new NullPointerException("response");
                }

                if (resumed) {
                    // The success toast is shown before the body is parsed, so a null or
                    // non-numeric body throws after the toast has already appeared.
                    hideProgress(NewPasswordFragment.this);

                    Context context = getContext();
                    if (context == null) {
                        throw new NullPointerException("context!!");
                    }

                    Toast toast = Toasty.success(
                            context, getString(R.string.success_to_reset_pass), Toast.LENGTH_SHORT, true);
                    toast.show();

                    // Trim, then parse: " 1" gives 1. The value is used only to pick the
                    // is_expired extra.
                    int i = Integer.parseInt(StringsKt.trim(
                            (CharSequence) String.valueOf(response.body())).toString());

                    Intent intent = new Intent(getContext(), MainActivity.class);
                    // NEW_TASK with CLEAR_TASK finishes the activities already in the task, so
                    // MainActivity becomes the root and back cannot return to the reset screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    // Only a parsed 1 gives is_expired false; any other number, such as 0 or 2,
                    // gives true.
                    if (i == 1) {
                        intent.putExtra("is_expired", false);
                    } else {
                        intent.putExtra("is_expired", true);
                    }
                    startActivity(intent);
                } else {
                    hideProgress(NewPasswordFragment.this);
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

                if (resumed) {
                    // This branch runs after the password was already changed and the account
                    // stored, yet it shows only the connection toast, and no navigation happens.
                    hideProgress(NewPasswordFragment.this);
                    Context context = getContext();
                    if (context == null) {
                        throw new NullPointerException("context!!");
                    }

                    Toast toast = Toasty.error(
                            context, getString(R.string.weak_internet), Toast.LENGTH_SHORT, true);
                    toast.show();
                } else {
                    hideProgress(NewPasswordFragment.this);
                }
            }
        });
    }

    public static final class Companion {
        /**
         * Stores a non-null phone under "phone", the key submitNewPassword reads; a null phone
         * throws before any fragment is created.
         */
        public final NewPasswordFragment newInstance(String phone) {
            if (phone == null) {
                throw new NullPointerException("phone");
            }

            NewPasswordFragment fragment = new NewPasswordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Static so that the anonymous callbacks and ChangePasswordCallback can call it with the
     * fragment. Because of the isShowing check, a second call does nothing, but a fragment that
     * never built a dialog throws.
     */
    public static final void hideProgress(NewPasswordFragment fragment) {
        Dialog dialog = fragment.progressDialog;
        if (dialog == null) {
            throw new NullPointerException("progressDialog");
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
