package unnamed;

import android.view.View;

import com.privonix.mmdevduoenterprise.R;
import com.google.firebase.auth.FirebaseAuth;

import app.lottery.seller.data.model.Customer;
import app.prefs.AppPrefs;
import app.profile.options.ProfileOptionsDialog;
import app.profile.options.ProgressDismissTask;
import app.contact.menu.ProfileOptions;
import app.lottery.seller.ui.screens.profile.ProfileOptionsView;
import app.common.FontManager;
import app.ui.dialog.CountdownDialog;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.Timer;

import t.b.f0.r_2;
import t.b.s_2;
import t.b.w_2;

public final class SignOutClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   @Override public final void onClick(View view) {
        // Kind 0 only closes the logout dialog, while kind 1 also signs out and wipes the stored
        // customers. Any other kind throws a NullPointerException.
        if (this.kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (ProfileOptions.getLogOutDialog((ProfileOptions)target).isShowing()) {
                ProfileOptions.getLogOutDialog((ProfileOptions) target).dismiss();
            }
            ProfileOptionsView.Listener listener = ((ProfileOptions) target).listener;
            // Without a listener the dialog closes, but nothing is signed out or cleared.
            if (listener != null) {
                ProfileOptionsDialog presenter = (ProfileOptionsDialog) listener;
                FirebaseAuth.getInstance().b();
                // commit() writes synchronously, so both flags are stored before the customer rows
                // are removed.
                AppPrefs.editor.putBoolean("SignIn", false).commit();
                AppPrefs.editor.putBoolean("first_time_internet_and_simple_type_choose", true).commit();
                AppPrefs.editor.putInt("last_customer_id", 0);
                ProfileOptionsView optionsView = presenter.optionsView;
                if (optionsView != null) {
                    ProfileOptions options = (ProfileOptions) optionsView;
                    CountdownDialog.Builder builder = new CountdownDialog.Builder(options.context);
                    builder.size = 100;
                    builder.backgroundColor = -1;
                    builder.message = options.context.getString(R.string.waitamin);
                    builder.textSize = 15;
                    builder.spinnerSize = 28;
                    builder.dimAmount = 0.35F;
                    builder.setTypeface(FontManager.typeface);
                    builder.textColor = -3355444;
                    options.progressDialog = builder.build();
                    // Not cancelable, so the user cannot back out while the rows are being
                    // removed.
                    options.progressDialog.setCancelable(false);
                    if (!options.progressDialog.isShowing()) {
                        options.progressDialog.show();
                    }
                }
                // Remove every stored Customer row inside a transaction.
                t.b.m realm = presenter.realm;
                realm.b();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query;
                if (!s_2.class.isAssignableFrom(Customer.class)) {
                    query = null;
                } else {
                    Table table = realm.j.a(Customer.class).a();
                    long nativeWhere = table.nativeWhere(table.b);
                    query = new TableQuery(table.c, table, nativeWhere);
                }
                realm.b();
                // d has a null name, so the plain OsResults.a path is always the one taken here.
                t.b.f0.w.a subscription = t.b.f0.w.a.d;
                OsResults results = subscription.a != null ? r_2.a(realm.e, query, ordering, subscription)
                        : OsResults.a(realm.e, query, ordering);
                t.b.k customers = new w_2<>(realm, results, Customer.class);
                customers.b.b();
                OsResults osResults = customers.e;
                if (!osResults.f_4) {
                    OsResults.nativeEvaluateQueryIfNeeded(osResults.b, false);
                    osResults.notifyChangeListeners(0L);
                }
                presenter.realm.a();
                customers.b.b();
                // When there are no rows, the clear is skipped.
                if (customers.size() > 0) {
                    OsResults.nativeClear(customers.e.b);
                }
                presenter.realm.c();
                // The task runs once after a fixed 3000 ms on the Timer's own thread, whether or
                // not the wipe took that long.
                new Timer().schedule(new ProgressDismissTask(presenter), 3000L);
            }
            return;
        }
        if (ProfileOptions.getLogOutDialog((ProfileOptions) target).isShowing()) {
            ProfileOptions.getLogOutDialog((ProfileOptions) target).dismiss();
        }
    }

        /**
         * target must be a ProfileOptions.
         */
        public SignOutClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
