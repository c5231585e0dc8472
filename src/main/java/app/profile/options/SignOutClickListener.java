/*
 * Click handler for the log-out dialog of ProfileOptions, where kind 0 only dismisses the dialog.
 * Kind 1 dismisses it, signs out of Firebase, resets the sign-in preferences, shows a
 * non-cancelable wait dialog, deletes all ProfileState objects from the presenter's Realm and
 * schedules ProgressDismissTask for three seconds later. Everything except that delayed task runs
 * inside onClick.
 */
package app.profile.options;

import android.view.View;

import com.privonix.mmdevduoenterprise.R;
import com.google.firebase.auth.FirebaseAuth;

import app.prefs.AppPrefs;
import app.contact.menu.ProfileOptions;
import app.contact.menu.ProfileOptionsView;
import app.state.ProfileState;
import app.common.FontManager;
import app.ui.dialog.CountdownDialog;

import io.realm.Realm;

import java.util.Timer;

public final class SignOutClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   @Override public final void onClick(View view) {
        if (this.kind != 0) {
            if (kind != 1) {
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
            }
            if (ProfileOptions.getLogOutDialog((ProfileOptions)target).isShowing()) {
                ProfileOptions.getLogOutDialog((ProfileOptions) target).dismiss();
            }
            ProfileOptionsView.Listener listener = ((ProfileOptions) target).listener;
            if (listener != null) {
                // The listener must be a ProfileOptionsDialog, whose profileView and realm are
                // used below.
                ProfileOptionsDialog presenter = (ProfileOptionsDialog) listener;
                FirebaseAuth.getInstance().signOut();
                // commit() writes synchronously, so the flags are stored before the customer rows
                // are removed.
                AppPrefs.editor.putBoolean("SignIn", false).commit();
                AppPrefs.editor.putBoolean("first_time_internet_and_simple_type_choose", true).commit();
                AppPrefs.editor.putInt("last_customer_id", 0).commit();
                ProfileOptionsView optionsView = presenter.profileView;
                // Without a profileView the wait dialog is skipped, but the sign-out and the Realm
                // delete still happen.
                if (optionsView != null) {
                    ProfileOptions options = (ProfileOptions) optionsView;
                    CountdownDialog.CountdownDialogBuilder builder = new CountdownDialog.CountdownDialogBuilder(options.context);
                    builder.setDirection(100);
                    builder.setActiveColor(-1);
                    builder.setLabel(options.context.getString(R.string.waitamin));
                    builder.setMargin(15);
                    builder.setCountSize(28);
                    builder.setSizeRatio(0.35F);
                    builder.setTypeface(FontManager.typeface);
                    builder.setRingColor(-3355444);
                    options.progressDialog = builder.build();
                    options.progressDialog.setCancelable(false);
                    if (!options.progressDialog.isShowing()) {
                        options.progressDialog.show();
                    }
                }
                // Remove every stored Customer row inside a transaction.
                Realm realm = presenter.realm;
                // Realm only allows deletes inside a write transaction. findAll() matches every
                // ProfileState object.
                realm.beginTransaction();
                realm.where(ProfileState.class).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                // java.util.Timer runs ProgressDismissTask on its own background thread 3000 ms
                // later, not on the UI thread, and the task receives the presenter to act on.
                new Timer().schedule(new ProgressDismissTask(presenter), 3000L);
            }
            return;
        }
        if (ProfileOptions.getLogOutDialog((ProfileOptions) target).isShowing()) {
            ProfileOptions.getLogOutDialog((ProfileOptions) target).dismiss();
        }
    }

        public SignOutClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
