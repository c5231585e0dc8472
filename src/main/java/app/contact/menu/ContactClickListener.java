/*
 * Turns a click into a contact dialog request by reading the localized contact string from the
 * host's context and passing it to the host's showContactDialog.
 */
package app.contact.menu;

import android.view.View;

import com.privonix.mmdevduoenterprise.R;

public final class ContactClickListener implements View.OnClickListener {
    public final ProfileOptions host;

    public ContactClickListener(final ProfileOptions host) {
        this.host = host;
    }

    @Override
    public void onClick(final View v) {
        final String from = host.context.getString(R.string.contact);
        host.showContactDialog(from);
    }
}
