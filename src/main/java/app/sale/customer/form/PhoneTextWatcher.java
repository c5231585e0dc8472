/*
 * Refreshes a phone-number autocomplete as the user types. Each change re-checks whether the form
 * can be submitted, then queries stored customer profiles whose phone contains the typed text. It
 * then rebuilds owner.phoneSuggestions and notifies the adapter. The watcher edits only that list,
 * so the adapter must be built on the same list for the dropdown to change.
 */
package app.sale.customer.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.privonix.mmdevduoenterprise.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;

import app.state.ProfileState;
import app.ui.sell.customer.FillCustomerDetailFragment;

import kotlin.jvm.internal.Intrinsics;


public final class PhoneTextWatcher implements TextWatcher {
    public final CustomerDetailView owner;
    public final ArrayAdapter adapter;

    /**
     * Left empty because all work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CustomerDetailView detailView = this.owner;
        // Submit state is re-evaluated on every keystroke, before and independent of the lookup.
        detailView.setSubmitEnabled(CustomerDetailView.isFormValid(detailView));
        ArrayList customers = null;
        CustomerSearchContract.SellListener listener = this.owner.listener;
        // Without a listener, customers stays null, so the suggestions are only cleared.
        if (listener != null) {
            View rootView = this.owner.rootView;
            Intrinsics.checkExpressionValueIsNotNull(rootView, "rootView");
            String phone = ((AppCompatAutoCompleteTextView) rootView.findViewById(R.id.edt_cus_phone)).getText().toString();
            FillCustomerDetailFragment fragment = (FillCustomerDetailFragment) listener;
            Intrinsics.checkParameterIsNotNull(phone, "phone");

            // The fragment must have opened its Realm, or this throws
            // UninitializedPropertyAccessException.
            Realm realm = fragment.realm;
            if (realm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("realm");
            }

            // Substring match on cus_phone, case-sensitive; distinct on cus_phone, so each phone
            // number appears once.
            customers = new ArrayList();
            // For example, typing "09" with stored phones "0912", "0912" and "0934" yields "0912"
            // and "0934".
            customers.addAll(realm.where(ProfileState.class).contains("cus_phone", phone).distinct("cus_phone").findAll());
        }

        // Old suggestions are always dropped, so an empty query result leaves an empty list.
        if (!this.owner.phoneSuggestions.isEmpty()) {
            this.owner.phoneSuggestions.clear();
        }

        if (customers != null) {
            Iterator iterator = customers.iterator();

            while(iterator.hasNext()) {
                ProfileState customer = (ProfileState) iterator.next();
                this.owner.phoneSuggestions.add(customer.getPhone());
            }
        }

        Log.e("size cus phone", String.valueOf(this.owner.phoneSuggestions.size()));
        // Runs after the list is rebuilt, so the dropdown reflects the new matches.
        this.adapter.notifyDataSetChanged();
    }

    public PhoneTextWatcher(CustomerDetailView owner, ArrayAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
}
