package app.sale.cart.animation;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.cart.ui.j;
import v.l.c.h;

/**
 * Swipe callback for the ticket list. It paints a red background and a delete icon behind a row
 * while the row is swiped.
 */
public final class SwipeDeleteCallback extends j.g {
    public TicketAdapter adapter;
    public ColorDrawable background;
    public Drawable deleteIcon;

    public SwipeDeleteCallback(TicketAdapter ticketadapter) {
        super(0, 12);
        if (ticketadapter == null) {
            h.a("adapter");
            throw null;
        }
        adapter = ticketadapter;
        // If the icon cannot be loaded, construction ends in an exception, so deleteIcon is never
        // null in the draw code.
        Drawable drawable = o.i.f.a.c(adapter.context, R.drawable.ic_delete_white);
        if (drawable == null) {
            h.a();
            throw null;
        }
        deleteIcon = drawable;
        background = new ColorDrawable(o.i.f.a.a(adapter.context, R.color.red_light));
    }

    // Items can't be moved, only swiped
    @Override
    public boolean a(RecyclerView recyclerview, RecyclerView.d0 viewHolder, RecyclerView.d0 target) {
        if (recyclerview == null) {
            h.a("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            h.a("viewHolder");
            throw null;
        } else if (target != null) {
            return true;
        } else {
            h.a("target");
            throw null;
        }
    }

    // Draws a red background and a delete icon behind the item being swiped
    @Override
    public void a(Canvas canvas, RecyclerView recyclerview, RecyclerView.d0 viewHolder, float dX, float dY, int actionState, boolean isActive) {
        if (canvas == null) {
            h.a("c");
            throw null;
        }
        if (recyclerview == null) {
            h.a("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            h.a("viewHolder");
            throw null;
        }
        super.a(canvas, recyclerview, viewHolder, dX, dY, actionState, isActive);
        View itemView = viewHolder.a_4;
        h.a(itemView, "viewHolder.itemView");
        // margin centres the icon vertically and is reused as the inset from the row edge. With a
        // row height of 100 and an icon of 24, margin is 38.
        int margin = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int iconTop = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2 + itemView.getTop();
        int iconBottom = deleteIcon.getIntrinsicHeight() + iconTop;
        if (dX > 0F) {
            int iconLeft = itemView.getLeft() + margin;
            int iconRight = deleteIcon.getIntrinsicWidth() + iconLeft;
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            // The red band reaches 20 px past the swipe distance. A dX of 50 gives a band 70 px
            // wide.
            background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 20, itemView.getBottom());
        } else if (dX < 0F) {
            // Mirror of the right swipe: the icon sits margin pixels in from the right edge.
            int iconLeft = itemView.getRight() - margin - deleteIcon.getIntrinsicWidth();
            int iconRight = itemView.getRight() - margin;
            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            background.setBounds(itemView.getRight() + ((int) dX) - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        } else {
            // With no offset the background is given zero size, so no red is painted.
            background.setBounds(0, 0, 0, 0);
        }
        // The background is drawn first so the icon appears on top of it.
        background.draw(canvas);
        deleteIcon.draw(canvas);
    }
}
