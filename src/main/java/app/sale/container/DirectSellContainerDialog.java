/*
 * Hosts a sale flow inside an inflated dialog view. The constructor places a SaleFragment in the
 * container_direct_sell slot through the given child fragment manager and registers itself as that
 * fragment's listener. When the fragment calls onGoToFormClick, the customer detail fragment
 * replaces it in the same slot and state moves from 1 to 2. onCounterStateCall does nothing.
 */
package app.sale.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privonix.mmdevduoenterprise.R;

import app.ui.chooser.sale.SaleFragment;
import app.ui.sell.customer.FillCustomerDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DirectSellContainerDialog
        implements Host, SaleFragment.SaleListener {
    public final View view;
    /**
     * Holds 1 while the sale form is shown and 2 once the customer form has replaced it. Only the
     * constructor and onGoToFormClick set it.
     */
    public int state;
    public FragmentManager childFragmentManager;
    public String ticket;
    public Host.Callback listener;

    public DirectSellContainerDialog(Context context, FragmentManager childFrag,
                                     String ticket) {
        // Each null argument throws inside checkNotNullParameter, so the following throw null is
        // never reached.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        if (childFrag == null) {
            Intrinsics.checkNotNullParameter(childFrag, "childFrag");
            throw null;
        }

        if (ticket == null) {
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            throw null;
        }

        this.childFragmentManager = childFrag;
        this.state = 1;
        this.ticket = "";
        this.view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_direct_sell_container_dialog, null, false);
        this.ticket = ticket;
        FragmentTransaction transaction = this.childFragmentManager.beginTransaction();

        Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");

        // The sale screen is hosted inside this dialog's container and reports back here
        SaleFragment fragment = SaleFragment.Companion.newInstance(ticket);
        // The listener is set before commit, so the fragment already has it by the time the
        // transaction runs.
        fragment.setListener(this);
        transaction.add(R.id.container_direct_sell, fragment);
        transaction.commit();
    }

    @Override
    public void onCounterStateCall(int selectedPrice) {
    }

    /** The customer form takes the sale form's place (state 2, which the back key undoes). */
    @Override
    public void onGoToFormClick(String totalCash, String seriesStr) {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Animations must be set before replace for the transaction to apply them to it. The form
        // enters from the right while the sale screen leaves to the left.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.container_direct_sell, FillCustomerDetailFragment.Companion.newInstance(true, totalCash, seriesStr));
        transaction.commit();
        state = 2;
    }
}
