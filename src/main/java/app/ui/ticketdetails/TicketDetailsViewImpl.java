/*
 * Builds the view for the ticket details dialog: it inflates the layout, applies the shared
 * typeface to its title and connects a RecyclerView to an adapter. The adapter and this class
 * share one list of ticket groups, which starts empty and is filled later by
 * TicketDetailsFragment.
 */
package app.ui.ticketdetails;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import app.common.FontManager;
import app.lottery.sell.history.SoldTicket;
import app.pelnerel.list.TicketDetailsAdapter;
import app.view.TypefaceApplier;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class TicketDetailsViewImpl implements TicketDetailsView {
    public final View rootView;
    public Context context;
    /**
     * Each inner list holds the tickets of one series; the adapter is built over this same object,
     * so callers mutate it rather than reassign it.
     */
    public ArrayList<List<SoldTicket>> tickets;
    public TicketDetailsAdapter adapter;

    //   init
    public TicketDetailsViewImpl(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else {
            // Inflated with no parent, so the fragment can return it from onCreateView.
            this.rootView = View.inflate(context, R.layout.dialog_each_lucky_guys, null);
            this.context = context;
            // Views needing the custom font are gathered into an array, currently only the title,
            // and the loop styles each one.
            View[] titleViews = new View[]{(View) ((TextView) this.rootView.findViewById(ViewIds.tv_each_lucky_guys_title))};
            View[] views = titleViews;
            int count = titleViews.length;

            for (int index = 0; index < count; ++index) {
                View view = views[index];
                TypefaceApplier fontUtils = FontManager.fontUtils;
                // FontManager's static fields must be set before this constructor runs, or it
                // throws.
                if (fontUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fontUtils");
                    throw null;
                }

                Typeface typeface = FontManager.typeface;
                if (typeface == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("typeface");
                    throw null;
                }

                fontUtils.applyTypeface(view, typeface);
            }


            this.tickets = new ArrayList<>();
            this.adapter = new TicketDetailsAdapter(this.context, this.tickets);
            final RecyclerView rv = this.rootView.findViewById(ViewIds.rv_each_tickets_details);
            rv.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.context)));
            // Declares that adapter content changes don't alter the RecyclerView's own size, so it
            // can skip re-measuring itself on updates.
            rv.setHasFixedSize(true);
            rv.setAdapter(this.adapter);
        }
    }
}
