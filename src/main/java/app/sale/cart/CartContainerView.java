/*
 * Hosts the cart screen: it inflates a container layout and, through a child fragment manager,
 * first shows a ticket preview fragment and later swaps in a customer form when the preview asks
 * for it. The preview reaches onGoToFormClick because the constructor registers this object as its
 * listener. The state field records which screen is showing: 1 for the preview, 2 for the form.
 */
package app.sale.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.privonix.mmdevduoenterprise.R;

import app.ui.cart.preview.TicketPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.sell.customer.FillCustomerDetailFragment;

public final class CartContainerView implements CartContract, TicketPreviewFragment.FormRequestListener {

    public Presenter presenter;
    public final View containerView;

    public FragmentManager childFragmentManager;
    /**
     * 1 while the preview fragment is showing, 2 after the customer form has replaced it.
     */
    public int state;

    public CartContainerView(Context context, FragmentManager childFragManager) {

        Intrinsics.checkParameterIsNotNull(context, "context");

        Intrinsics.checkParameterIsNotNull(childFragManager, "childFragManager");
        // Inflated with no parent, so the caller must attach containerView to a hierarchy for
        // container_cart to host fragments.
        this.containerView = LayoutInflater.from(context).inflate(R.layout.fragment_cart_container, null, false);
        this.state = 1;
        this.childFragmentManager = childFragManager;
        FragmentTransaction fragTransaction = this.childFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(fragTransaction, "childFragmentManager.beginTransaction()");
        TicketPreviewFragment previewFragment = TicketPreviewFragment.Companion.newInstance();
        // Registered before the fragment is added, so the preview's "go to form" request always
        // reaches this object.
        previewFragment.setOnGoToFormListener(this);
        fragTransaction.add(R.id.container_cart, previewFragment);
        fragTransaction.commit();
    }

    /** "To sell": the customer form takes the preview's place (state 2, which the back key undoes). */
    @Override
    public void onGoToFormClick(String totalCash) {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // The first pair animates this replace, and the second pair animates reversing it.
        transaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom);
        transaction.replace(R.id.container_cart, FillCustomerDetailFragment.Companion.newInstance(false, totalCash, ""));
        transaction.commit();
        state = 2;
    }
}
