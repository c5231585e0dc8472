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

/**
 * One end icon on the first field's layout toggles both password fields between masked and plain
 * text. The flag is shared with onViewCreated, which starts it at false, meaning masked.
 */
public final class PasswordVisibilityListener
        implements View.OnClickListener {
    public final Ref.BooleanRef passwordVisible;
    public final View rootView;

    public PasswordVisibilityListener(Ref.BooleanRef passwordVisible, View rootView) {
        this.passwordVisible = passwordVisible;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View view) {
        TextInputLayout textInputLayout;
        int i;
        // If the fields are shown, mask both and set the off icon; otherwise unmask both and set
        // the on icon.
        if (this.passwordVisible.element) {
            MMEditText mMEditText = (MMEditText) this.rootView.findViewById(
                    ViewIds.edtPasswordPR);

            EditText editText = mMEditText;

            editText.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            EditText editText2 = (MMEditText) this.rootView.findViewById(
                    ViewIds.edtPasswordConfirmPR);
            editText2.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            textInputLayout = (TextInputLayout) this.rootView.findViewById(
                    ViewIds.txtInputPasswordPR);
            i = R.drawable.ic_visibility_off_black;
        } else {
            EditText editText3 = (MMEditText) this.rootView.findViewById(
                    ViewIds.edtPasswordPR);
            editText3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            EditText editText4 = (MMEditText) this.rootView.findViewById(
                    ViewIds.edtPasswordConfirmPR);
            editText4.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            View view2 = this.rootView.findViewById(ViewIds.txtInputPasswordPR);
            textInputLayout = (TextInputLayout) view2;
            i = R.drawable.ic_visibility_black;
        }
        textInputLayout.setEndIconDrawable(i);
        // Flipped only after both fields and the icon are updated, so the flag matches what the
        // fields now show.
        this.passwordVisible.element = this.passwordVisible.element ^ true;
    }
}
