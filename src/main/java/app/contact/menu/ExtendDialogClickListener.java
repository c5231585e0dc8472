/*
 * Handles clicks on the two buttons of the extend-expired dialog owned by a ProfileOptions. Kind 0
 * only closes the dialog, and kind 1 closes it and then opens the contact dialog.
 */
package app.contact.menu;

import android.view.View;

import com.privonix.mmdevduoenterprise.R;

public final class ExtendDialogClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

    @Override public final void onClick(View view) {
        // Kinds other than 0 and 1 throw NullPointerException, and target must be a ProfileOptions
        // or the casts fail.
        if (this.kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (ProfileOptions.getExtendExpiredDialog((ProfileOptions)target).isShowing()) {
                ProfileOptions.getExtendExpiredDialog((ProfileOptions) target).dismiss();
            }
            ((ProfileOptions)target).showContactDialog(((ProfileOptions) target).context.getString(R.string.contact));
            return;
        }
        if (ProfileOptions.getExtendExpiredDialog((ProfileOptions) target).isShowing()) {
            ProfileOptions.getExtendExpiredDialog((ProfileOptions) target).dismiss();
        }
    }

        public ExtendDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
