package app.sale.customer.form;

import android.view.View;
import android.widget.AdapterView;

import com.privonix.mmdevduoenterprise.R;

import io.realm.Realm;

import me.myatminsoe.mdetect.MMEditText;

import app.state.ProfileState;
import app.ui.sell.customer.FillCustomerDetailFragment;

import kotlin.jvm.internal.Intrinsics;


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
        CustomerSearchContract.SellListener listener = this.owner.listener;
        ProfileState customer = null;
        // With no listener, customer stays null and the form fields are left untouched.
        if (listener != null) {
            FillCustomerDetailFragment fragment = (FillCustomerDetailFragment) listener;
            Intrinsics.checkParameterIsNotNull(phone, "phone");

            Realm realm = fragment.realm;
            if (realm == null) {
                // The fragment's realm must be initialized before any suggestion can be picked.
                Intrinsics.throwUninitializedPropertyAccessException("realm");
            }

            // Matching is exact and case-sensitive equality on cus_phone, unlike the contains
            // match used for building suggestions. The last matching row is used, so if several
            // profiles share a phone number, the last one wins; a pick with no stored match throws
            // IndexOutOfBoundsException out of onItemClick.
            customer = realm.where(ProfileState.class).equalTo("cus_phone", phone).findAll().last();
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
