/*
 * Toggles whether the two password fields show their text, driven by the end icon of the password
 * input layout. A shared flag records the current state: each click applies the opposite masking
 * to both fields, sets the matching icon, then flips the flag.
 */
package app.auth.reset;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.privonix.mmdevduoenterprise.R;
import com.google.android.material.textfield.TextInputLayout;

import me.myatminsoe.mdetect.MMEditText;
import kotlin.jvm.internal.Ref;

import app.constants.ViewIds;

public final class PasswordVisibilityListener
        implements View.OnClickListener {
    /**
     * Created false in the fragment's onViewCreated; after that, only this listener changes it.
     */
    public final Ref.BooleanRef passwordVisible;
    public final View rootView;

    public PasswordVisibilityListener(Ref.BooleanRef passwordVisible, View rootView) {
        this.passwordVisible = passwordVisible;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View view) {
        TextInputLayout textInputLayout;
        int icon;
        // True means the text is currently shown, so this branch masks both fields and sets the
        // visibility-off icon.
        if (this.passwordVisible.element) {
            EditText password = (MMEditText) this.rootView.findViewById(
                    ViewIds.edtPasswordPR);

            password.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            EditText confirmPassword = (MMEditText) this.rootView.findViewById(
                    ViewIds.edtPasswordConfirmPR);
            confirmPassword.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            textInputLayout = (TextInputLayout) this.rootView.findViewById(
                    ViewIds.txtInputPasswordPR);
            icon = R.drawable.ic_visibility_off_black;
        } else {
            EditText password = (MMEditText) this.rootView.findViewById(
                    ViewIds.edtPasswordPR);
            // HideReturnsTransformationMethod shows characters as typed and hides only carriage
            // returns.
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            EditText confirmPassword = (MMEditText) this.rootView.findViewById(
                    ViewIds.edtPasswordConfirmPR);
            confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            textInputLayout = (TextInputLayout) this.rootView.findViewById(ViewIds.txtInputPasswordPR);
            icon = R.drawable.ic_visibility_black;
        }
        textInputLayout.setEndIconDrawable(icon);
        // XOR with true flips the flag, so clicks alternate: a false flag reveals the text and
        // becomes true, and a true flag masks it and becomes false.
        this.passwordVisible.element = this.passwordVisible.element ^ true;
    }
}
