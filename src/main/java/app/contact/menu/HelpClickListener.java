/*
 * Dials one of two phone numbers held as string resources through ProfileOptions.callPhone: kind 0
 * uses R.string.wyt and kind 1 uses R.string.aha.
 */
package app.contact.menu;

import android.view.View;

import com.privonix.mmdevduoenterprise.R;

public final class HelpClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   @Override public final void onClick(View view) {
        // Kinds other than 0 and 1 throw NullPointerException.
        if (this.kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((ProfileOptions)target).callPhone(((ProfileOptions) target).context.getString(R.string.aha));
            return;
        }
        ((ProfileOptions) target).callPhone(((ProfileOptions) target).context.getString(R.string.wyt));
    }

        public HelpClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
