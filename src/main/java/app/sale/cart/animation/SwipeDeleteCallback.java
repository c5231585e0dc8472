/*
 * Draws a backdrop behind cart ticket rows while they are swiped, and carries out the removal when
 * a swipe completes. The constructor loads the icon and the red background once from the adapter's
 * context. onChildDraw places both on every frame from the swipe offset dX. onSwiped goes through
 * the adapter's listener, which must be a TicketPreviewView, to change that preview's ticket list,
 * its total and its host. The row is removed from the preview's own list and adapter, not through
 * this callback's adapter field.
 */
package app.sale.cart.animation;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.lottery.sell.model.LotterySeries;
import app.sale.callback.TicketPreviewView;
import app.ui.cart.preview.TicketPreviewFragment;
import com.privonix.mmdevduoenterprise.ui.ToSellActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe callback for the ticket list. It paints a red background and a delete icon behind a row
 * while the row is swiped, and takes a swiped row out of the cart.
 */
public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Supplies the context for resources, and the listener that onSwiped casts.
     */
    public TicketAdapter adapter;
    /**
     * Created once and given new bounds on each frame; its colour comes from red_light.
     */
    public ColorDrawable background;
    /**
     * Never null after construction; its intrinsic size sets both the icon box and the centring
     * margin.
     */
    public Drawable deleteIcon;

    public SwipeDeleteCallback(TicketAdapter ticketadapter) {
        // No drag directions are passed, so rows cannot be dragged; a swipe either way ends in
        // onSwiped.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        // A null adapter throws before any field is set.
        if (ticketadapter == null) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            throw null;
        }
        adapter = ticketadapter;
        // A missing drawable throws here, so deleteIcon is never null once the constructor
        // returns.
        Drawable drawable = ContextCompat.getDrawable(adapter.context, R.drawable.ic_delete_white);
        if (drawable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        deleteIcon = drawable;
        background = new ColorDrawable(ContextCompat.getColor(adapter.context, R.color.red_light));
    }

    // Items can't be moved, only swiped
    @Override
    public boolean onMove(RecyclerView recyclerview, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (recyclerview == null) {
            Intrinsics.checkNotNullParameter(recyclerview, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else if (target != null) {
            return true;
        } else {
            Intrinsics.checkNotNullParameter(target, "target");
            throw null;
        }
    }

    // Draws a red background and a delete icon behind the item being swiped
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerview, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isActive) {
        if (canvas == null) {
            Intrinsics.checkNotNullParameter(canvas, "c");
            throw null;
        }
        if (recyclerview == null) {
            Intrinsics.checkNotNullParameter(recyclerview, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }
        // super draws the row at its swiped translation; the backdrop is then drawn on the same
        // canvas from the row's untranslated edges.
        super.onChildDraw(canvas, recyclerview, viewHolder, dX, dY, actionState, isActive);
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
        // The same inset is used vertically and horizontally, so the icon sits as far from the
        // row's side as from its top. Example: row height 120 and icon 48 give margin 36, and the
        // icon box runs from top+36 to top+84.
        int margin = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int iconTop = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2 + itemView.getTop();
        int iconBottom = deleteIcon.getIntrinsicHeight() + iconTop;
        // Right swipe: the icon is pinned near the left edge, and the background runs from the
        // left edge for dX plus 20 pixels; dX 100 gives a width of 120.
        if (dX > 0F) {
            int iconLeft = itemView.getLeft() + margin;
            int iconRight = deleteIcon.getIntrinsicWidth() + iconLeft;
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 20, itemView.getBottom());
        } else if (dX < 0F) {
            int iconLeft = itemView.getRight() - margin - deleteIcon.getIntrinsicWidth();
            int iconRight = itemView.getRight() - margin;
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            background.setBounds(itemView.getRight() + ((int) dX) - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        } else {
            // With no offset the background gets empty bounds; the icon keeps whatever bounds it
            // last had.
            background.setBounds(0, 0, 0, 0);
        }
        // The background is drawn first so the icon is painted over it.
        background.draw(canvas);
        deleteIcon.draw(canvas);
    }

    // Removes the swiped ticket and closes the cart dialog once no ticket is left
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is NO_POSITION when the row is no longer bound; such swipes, and swipes
        // with no listener set, return without touching any list.
        int removedPosition = viewHolder.getAdapterPosition();
        TicketAdapter.TicketAdapterListener listener = adapter.listener;
        if (listener == null || removedPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Any listener that is not a TicketPreviewView throws ClassCastException here.
        TicketPreviewView preview = (TicketPreviewView) listener;
        LotterySeries removed = preview.tickets.remove(removedPosition);
        // The list shrinks before the notify call so the adapter's count already agrees with the
        // removal; the total to sell drops by the removed series' price.
        preview.adapter.notifyItemRemoved(removedPosition);
        // Example: first ticket price "1,500" and three tickets; the comma is stripped, 1500.0 × 3
        // = 4500 is rounded and subtracted. A price that won't parse throws after the row is
        // already gone.
        preview.totalCash -= Math.round(Float.parseFloat(removed.tickets.get(0).price.replace(",", "")) * removed.tickets.size());
        // The preview's listener is treated as a Fragment; if its context implements
        // SelectedLotteriesListener, it receives the removed index.
        Fragment fragment = (Fragment) preview.listener;
        if (fragment != null && fragment.getContext() instanceof TicketPreviewFragment.SelectedLotteriesListener) {
            ((TicketPreviewFragment.SelectedLotteriesListener) fragment.getContext()).onLotteryIndexChanged(removedPosition);
        }
        // Once the last ticket is gone, the dialog tagged CartDialogFragment is looked up in the
        // host, which must be a ToSellActivity, and is dismissed if found.
        if (preview.tickets.isEmpty() && fragment != null) {
            Fragment cart = ((ToSellActivity) fragment.getContext()).getSupportFragmentManager().findFragmentByTag("CartDialogFragment");
            if (cart != null) {
                ((DialogFragment) cart).dismiss();
            }
        }
    }
}
