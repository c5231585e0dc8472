package app.sale.customer.form;

import android.view.View;
import android.widget.AdapterView;

import com.privonix.mmdevduoenterprise.R;

import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.DescriptorOrdering;

import me.myatminsoe.mdetect.MMEditText;

import app.state.ProfileState;
import app.ui.sell.customer.FillCustomerDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import t.b.f0.r_2;
import t.b.k;
import t.b.m;
import t.b.s_2;
import t.b.v_2;
import t.b.w_2;

/**
 * When a phone number is picked from the suggestions, this looks up the ProfileState with exactly
 * that cus_phone and fills in the name and address fields.
 */
public final class CustomerSelectListener implements AdapterView.OnItemClickListener {
    public final CustomerDetailView owner;

    public CustomerSelectListener(CustomerDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(view, "view");

        // The item's toString() is used as the phone number, so adapter items must render as the
        // bare phone number.
        String phone = parent.getItemAtPosition(position).toString();
        CustomerSearchContract.View2 listener = this.owner.listener;
        ProfileState customer = null;
        // With no listener, customer stays null and the form fields are left untouched.
        if (listener != null) {
            FillCustomerDetailFragment fragment = (FillCustomerDetailFragment) listener;
            Intrinsics.checkParameterIsNotNull(phone, "phone");

            m realm1 = fragment.realm;
            if (realm1 == null) {
                // The fragment's realm must be initialized before any suggestion can be picked.
                Intrinsics.throwUninitializedPropertyAccessException("realm");
            }

            m realm = realm1;
            realm.b();
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery query;
            v_2 classInfo;
            if (!s_2.class.isAssignableFrom(ProfileState.class)) {
                query = null;
                classInfo = null;
            } else {
                classInfo = realm.j.a(ProfileState.class);
                Table table = classInfo.b;
                query = new TableQuery(table.c, table, table.nativeWhere(table.b));
            }

            t.b.b casing = t.b.b.SENSITIVE;
            realm.b();
            t.b.f0.u.c columnIndices = classInfo.a("cus_phone", RealmFieldType.STRING);
            long[] indices = columnIndices.b();
            long[] keys = columnIndices.c();
            // Matching is exact and case-sensitive equality on cus_phone, unlike the contains
            // match used for building suggestions.
            query.nativeEqual(query.c, indices, keys, phone, casing.b);
            query.d = false;
            realm.b();
            t.b.f0.w.a resultsMode = t.b.f0.w.a.d;
            OsResults results = resultsMode.a != null ? r_2.a(realm.e, query, ordering, resultsMode) : OsResults.a(realm.e, query, ordering);
            k wrapper = new w_2<>(realm, results, ProfileState.class);
            wrapper.b.b();
            OsResults osResults = wrapper.e;
            if (!osResults.f_4) {
                OsResults.nativeEvaluateQueryIfNeeded(osResults.b, false);
                osResults.notifyChangeListeners(0L);
            }

            osResults = wrapper.e;
            // The last matching row is used, so if several profiles share a phone number, the last
            // one wins.
            long len = OsResults.nativeLastRow(osResults.b);
            UncheckedRow row;
            if (len == 0L) {
                row = null;
            } else {
                row = osResults.e.d(len);
            }

            // A pick with no stored match throws out of onItemClick; nothing here catches it.
            if (row == null) {
                throw new IndexOutOfBoundsException("No results were found.");
            }

            customer = (ProfileState) wrapper.b.a(wrapper.c, wrapper.d, row);
        }

        // Name and address are overwritten with the matched profile's values.
        if (customer != null) {
            View rootView = this.owner.rootView;
            Intrinsics.checkExpressionValueIsNotNull(rootView, "rootView");
            ((MMEditText) rootView.findViewById(R.id.edt_cus_name)).setMMText(customer.getName());
            rootView = this.owner.rootView;
            Intrinsics.checkExpressionValueIsNotNull(rootView, "rootView");
            ((MMEditText) rootView.findViewById(R.id.edt_cus_address)).setMMText(customer.getAddress());
        }

    }
}
