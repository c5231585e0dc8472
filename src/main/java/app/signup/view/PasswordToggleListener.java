/*
 * Click handler that switches the password and password-confirmation fields between masked and
 * plain text together. It also swaps the end icon on the password layout. The current state lives
 * in a BooleanRef shared with whoever created the listener, and each click flips it.
 */
package app.signup.view;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.privonix.mmdevduoenterprise.R;
import com.google.android.material.textfield.TextInputLayout;

import me.myatminsoe.mdetect.MMEditText;

import app.constants.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PasswordToggleListener implements View.OnClickListener {
    /**
     * The mutable box lets the flag persist between clicks and be seen by its creator; true means
     * the text is currently shown.
     */
    public final Ref.BooleanRef passwordVisible;
    public final SignUpView signUpView;

    @Override
    public final void onClick(View it) {
        // The new value is computed up front because the branch below must act on the old value.
        boolean tempVisibility = !this.passwordVisible.element;
        EditText passwordField;
        // The text is currently shown, so both fields are masked and the icon switches to the
        // "off" drawable.
        if (this.passwordVisible.element) {
            passwordField = (MMEditText) this.signUpView.rootView.findViewById(ViewIds.edtPassword);
            Intrinsics.checkExpressionValueIsNotNull(passwordField, "rootView.edtPassword");
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordField = (MMEditText) this.signUpView.rootView.findViewById(ViewIds.edtPasswordConfirm);
            Intrinsics.checkExpressionValueIsNotNull(passwordField, "rootView.edtPasswordConfirm");
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((TextInputLayout) this.signUpView.rootView.findViewById(ViewIds.txtInputPassword)).setEndIconDrawable(R.drawable.ic_visibility_off_black);
        } else {
            // The text is currently masked, so both fields reveal their plain text.
            passwordField = (MMEditText) this.signUpView.rootView.findViewById(ViewIds.edtPassword);
            Intrinsics.checkExpressionValueIsNotNull(passwordField, "rootView.edtPassword");
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordField = (MMEditText) this.signUpView.rootView.findViewById(ViewIds.edtPasswordConfirm);
            Intrinsics.checkExpressionValueIsNotNull(passwordField, "rootView.edtPasswordConfirm");
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((TextInputLayout) this.signUpView.rootView.findViewById(ViewIds.txtInputPassword)).setEndIconDrawable(R.drawable.ic_visibility_black);
        }

        // Written last so the next click takes the other branch; for example, false reveals the
        // text and stores true, and the next click masks it again.
        this.passwordVisible.element = tempVisibility;
    }

    public PasswordToggleListener(SignUpView signUpView, Ref.BooleanRef passwordVisible) {
        this.signUpView = signUpView;
        this.passwordVisible = passwordVisible;
    }
}
