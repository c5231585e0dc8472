package app.account.security;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.constants.ViewIds;

import com.privonix.mmdevduoenterprise.R;
import com.google.android.material.textfield.TextInputLayout;

import me.myatminsoe.mdetect.MMEditText;

import kotlin.jvm.internal.Ref;

public final class PasswordVisibilityClickListener implements View.OnClickListener {

    public final Ref.BooleanRef visibility;
    public final ChangePasswordView owner;

    public PasswordVisibilityClickListener(final ChangePasswordView owner, final Ref.BooleanRef visibility) {
        this.visibility = visibility;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int icon;
        // When element is true both fields get masked; otherwise both show plain text. The two
        // new-password fields always switch together.
        if (visibility.element) {
            ((MMEditText) owner.rootView.findViewById(ViewIds.edtNewPassword)).setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((MMEditText) owner.rootView.findViewById(ViewIds.edtNewPasswordConfirm)).setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Only the first field's layout gets the new end icon.
            icon = R.drawable.ic_visibility_off_black;
            ((TextInputLayout) owner.rootView.findViewById(ViewIds.txtInputNewPassword)).setEndIconDrawable(icon);

        } else {
            ((MMEditText) owner.rootView.findViewById(ViewIds.edtNewPassword)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((MMEditText) owner.rootView.findViewById(ViewIds.edtNewPasswordConfirm)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            icon = R.drawable.ic_visibility_black;
            ((TextInputLayout) owner.rootView.findViewById(ViewIds.txtInputNewPassword)).setEndIconDrawable(icon);
        }
        // Flipped after the change, so each click does the opposite of the last. The first click
        // follows the element the owner passed in.
        visibility.element = !visibility.element;
    }
}
