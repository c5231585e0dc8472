/*
 * Forwards a button click to the fragment's submitNewPassword, passing the root view given at
 * construction rather than the clicked view.
 */
package app.auth.reset;

import android.view.View;

public final class ChangeClickListener
        implements View.OnClickListener {
    public final NewPasswordFragment fragment;
    public final View view;

    public ChangeClickListener(NewPasswordFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.submitNewPassword(this.view);
    }
}
