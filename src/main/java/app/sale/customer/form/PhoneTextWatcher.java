package app.sale.customer.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.privonix.mmdevduoenterprise.R;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.core.QueryDescriptor;

import java.util.ArrayList;
import java.util.Iterator;

import app.state.ProfileState;
import app.ui.sell.customer.FillCustomerDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import t.b.m;
import t.b.w_2;

/**
 * On every phone edit, this re-checks form validity and rebuilds phoneSuggestions from the stored
 * profiles whose cus_phone contains the typed text, then refreshes the adapter.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final CustomerDetailView owner;
    public final ArrayAdapter adapter;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CustomerDetailView detailView = this.owner;
        // Validity is updated on every change, even when there is no listener to query.
        detailView.setSubmitEnabled(CustomerDetailView.isFormValid(detailView));
        ArrayList cusList = null;
        CustomerSearchContract.View2 listener = this.owner.listener;
        if (listener != null) {
            View rootView = this.owner.rootView;
            Intrinsics.checkExpressionValueIsNotNull(rootView, "rootView");
            String phone = ((AppCompatAutoCompleteTextView) rootView.findViewById(R.id.edt_cus_phone)).getText().toString();
            // The listener must be a FillCustomerDetailFragment, or this cast throws
            // ClassCastException.
            FillCustomerDetailFragment fragment = (FillCustomerDetailFragment) listener;
            Intrinsics.checkParameterIsNotNull(phone, "phone");

            m realm = fragment.realm;
            if (realm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("realm");
            }

            realm.b();
            RealmQuery query = new RealmQuery<>(realm, ProfileState.class);
            t.b.b casing = t.b.b.SENSITIVE;
            query.b.b();
            t.b.f0.u.c columnIndices = query.d.a("cus_phone", RealmFieldType.STRING);
            TableQuery tableQuery = query.c;
            long[] indices = columnIndices.b();
            long[] keys = columnIndices.c();
            // Substring match on cus_phone, case-sensitive.
            tableQuery.nativeContains(tableQuery.c, indices, keys, phone, casing.b);
            tableQuery.d = false;
            String[] extraFields = new String[0];
            query.b.b();
            String[] fields;
            QueryDescriptor distinctDescriptor;
            // extraFields is always empty, so results are distinct on cus_phone alone and each
            // phone number appears once.
            if (extraFields.length == 0) {
                distinctDescriptor = QueryDescriptor.getInstanceForDistinct(query.c(), query.a_4, "cus_phone");
            } else {
                fields = new String[extraFields.length + 1];
                fields[0] = "cus_phone";
                System.arraycopy(extraFields, 0, fields, 1, extraFields.length);
                distinctDescriptor = QueryDescriptor.getInstanceForDistinct(query.c(), query.a_4, fields);
            }

            DescriptorOrdering table = query.h;
            // A query may define distinct only once. A fresh query is built on each call, so this
            // check does not fire here.
            if (table.c) {
                throw new IllegalStateException("A distinct field was already defined. It cannot be redefined");
            }

            DescriptorOrdering.nativeAppendDistinct(table.b, distinctDescriptor);
            table.c = true;
            w_2 results = query.a();
            cusList = new ArrayList();
            cusList.addAll(results);
        }

        // The list is cleared before refilling so stale numbers don't linger. With no listener it
        // ends up empty.
        if (!this.owner.phoneSuggestions.isEmpty()) {
            this.owner.phoneSuggestions.clear();
        }

        if (cusList != null) {
            Iterator iterator = cusList.iterator();

            while(iterator.hasNext()) {
                ProfileState customer = (ProfileState) iterator.next();
                this.owner.phoneSuggestions.add(customer.getPhone());
            }
        }

        Log.e("size cus phone", String.valueOf(this.owner.phoneSuggestions.size()));
        // The adapter is notified on every change, including when the list is now empty.
        this.adapter.notifyDataSetChanged();
    }

    public PhoneTextWatcher(CustomerDetailView owner, ArrayAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
}
