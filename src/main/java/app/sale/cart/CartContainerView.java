package app.sale.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.privonix.mmdevduoenterprise.R;

import app.ui.cart.preview.TicketPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

import o.l.a.j;
import o.l.a.r_2;

/**
 * Inflates the cart container and puts a TicketPreviewFragment into container_cart, registering
 * this view as the fragment's form listener.
 */
public final class CartContainerView implements CartContract, TicketPreviewFragment.FormRequestListener {

    public Presenter mPresenter;
    public final View containerView;

    public j childFragmentManager;
    public int state;

    public CartContainerView(Context context, j childFragManager) {

        Intrinsics.checkParameterIsNotNull(context, "context");

        Intrinsics.checkParameterIsNotNull(childFragManager, "childFragManager");
        // Inflated without a parent, so the caller must attach containerView itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_cart_container, null, false);
        this.containerView = rootView;
        this.state = 1;
        this.childFragmentManager = childFragManager;
        this.state = 1;
        r_2 fragTransaction = this.childFragmentManager.a();
        Intrinsics.checkExpressionValueIsNotNull(fragTransaction, "childFragmentManager.beginTransaction()");
        TicketPreviewFragment f = TicketPreviewFragment.Companion.newInstance();
        // The listener is set before the fragment is handed to the transaction.
        f.setOnGoToFormListener(this);
        fragTransaction.a(R.id.container_cart, f);
        fragTransaction.a();
    }
}
