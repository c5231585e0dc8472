/*
 * Shows the cart as a non-cancelable dialog whose view and inner navigation belong to a
 * CartContainerView. onCreate must run first: it builds that container with this fragment's child
 * fragment manager and makes the two objects each other's presenter, which onCreateView and the
 * back-key listener from onResume rely on. The listener reads the container's integer state and
 * moves it down one step per back press. onDismiss then tells the sell view behind dismissListener
 * that the dialog is closed.
 */
package app.ui.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.sell.search.CardActionBinder;
import app.sell.search.SellTicketView;
import app.sale.cart.CartContainerView;
import app.sale.cart.CartContract;
import app.ui.cart.preview.TicketPreviewFragment;

import java.util.HashMap;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The key listener casts the container's presenter back to CartDialog, so that presenter must be
 * an instance of this class.
 */
public final class CartDialog extends DialogFragment implements CartContract.Presenter {

    /**
     * Set from outside. onDismiss casts it to CardActionBinder, so any other implementation of
     * this empty interface fails there with a ClassCastException.
     */
    public DismissListener dismissListener;
    /**
     * Null until onCreate assigns a CartContainerView. The casts in onCreateView and in the key
     * listener rely on that concrete type.
     */
    public CartContract presenter;
    public HashMap viewCache;


    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A new listener is installed on every resume and replaces the previous one.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                // Back key: from state 2 go back to the ticket preview, from state 1 close the dialog.
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Only the press of the back key moves
                    // the state, not the release, so one press is one step.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intrinsics.checkExpressionValueIsNotNull(event, "event");
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            CartContract callbacks = CartDialog.this.presenter;
                            if (callbacks != null) {
                                CartContainerView container = (CartContainerView) callbacks;
                                int nextState;
                                // Example: at state 2 the preview replaces the container's content
                                // and state becomes 1. A second press at 1 dismisses the dialog
                                // and state becomes 0. At 0 or any other value the method returns
                                // false and leaves the state as it is.
                                switch (container.state) {
                                    case 1:
                                        CartContract.Presenter listener = container.presenter;
                                        if (listener != null) {
                                            CartDialog cartDialog = (CartDialog) listener;
                                            Dialog shownDialog = cartDialog.getDialog();
                                            // A missing dialog throws here instead of being
                                            // skipped. dismiss() runs only while the dialog is
                                            // still showing.
                                            if (shownDialog == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }

                                            Intrinsics.checkExpressionValueIsNotNull(shownDialog, "dialog!!");
                                            if (shownDialog.isShowing()) {
                                                cartDialog.dismiss();
                                            }
                                        }

                                        // The state drops to 0 even when no presenter is set and
                                        // nothing was dismissed.
                                        nextState = 0;
                                        break;
                                    case 2:
                                        // Each press builds a new preview fragment instead of
                                        // reusing one. The container is registered as that
                                        // fragment's go-to-form listener before the transaction
                                        // commits.
                                        FragmentTransaction transaction = container.childFragmentManager.beginTransaction();
                                        Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");
                                        TicketPreviewFragment previewFragment = TicketPreviewFragment.Companion.newInstance();
                                        previewFragment.setOnGoToFormListener(container);
                                        transaction.setCustomAnimations(com.privonix.mmdevduoenterprise.R.anim.enter_from_top,
                                                com.privonix.mmdevduoenterprise.R.anim.exit_to_bottom,
                                                com.privonix.mmdevduoenterprise.R.anim.enter_from_bottom,
                                                com.privonix.mmdevduoenterprise.R.anim.exit_to_top);
                                        transaction.replace(com.privonix.mmdevduoenterprise.R.id.container_cart, previewFragment);
                                        transaction.commit();
                                        nextState = 1;
                                        break;
                                    default:
                                        return false;
                                }

                                container.state = nextState;
                            }
                        }
                    }

                    // The event is never reported as consumed. onStart made the dialog
                    // non-cancelable, so the dialog's own back handling does not close it; only
                    // the state-1 branch does.
                    return false;
                }
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancel disabled, neither the back key nor a touch outside closes the dialog on its
        // own. Closing goes through dismiss().
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(com.privonix.mmdevduoenterprise.R.style.sweet_dialog_animation);
                // Removing the window background leaves only the content view drawn. A dim amount
                // of 0.4, on the 0–1 scale, darkens what lies behind the dialog.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0.4f);
            }
        }
    }

    /**
     * The inflater is only null-checked. The view comes from the container built in onCreate, or
     * is null if no container exists yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }

        CartContract callbacks = this.presenter;
        if (callbacks != null) {
            view = ((CartContainerView) callbacks).containerView;
            Intrinsics.checkExpressionValueIsNotNull(view, "rootView");
            return view;
        } else {
            view = null;
            return view;
        }
    }

    /**
     * Throws if the fragment has no context. The child fragment manager passed in is the one the
     * key listener later uses for preview transactions, so those fragments live inside this
     * dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            this.presenter = new CartContainerView(context, childFragmentManager);
            CartContract callbacks = this.presenter;
            if (callbacks != null) {
                ((CartContainerView) callbacks).presenter = this;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            throw null;
        }

        super.onDismiss(dialog);

        DismissListener listener = this.dismissListener;
        if (listener != null) {
            // Marks the sell view's dialog as closed, whether the back key or another caller
            // triggered the dismissal.
            SellTicketView.setDialogOpen(((CardActionBinder) listener).sellView, false);
        }

    }


    public interface DismissListener {
    }

    /**
     * The constructor ignores its marker argument. Each create() returns a new dialog that has no
     * container until onCreate runs.
     */
    public static final class Factory {
        public final CartDialog create() {
            return new CartDialog();
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
        }
    }
}
