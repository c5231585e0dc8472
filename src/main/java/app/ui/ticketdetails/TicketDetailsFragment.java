/*
 * Shows a dialog listing a buyer's sold tickets, grouped by series. Companion.newInstance
 * serialises the BuyerTickets to JSON with Gson and stores it in the arguments with a title.
 * onCreate builds TicketDetailsViewImpl and restores the data, then sets the title. It groups the
 * tickets by seriesId and refills the view's list before refreshing its adapter. onCreateView
 * returns the view built in onCreate, so onCreate must run first, and onStart styles the dialog
 * window.
 */
package app.ui.ticketdetails;

import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.privonix.mmdevduoenterprise.R;

import com.google.gson.Gson;

import app.constants.ViewIds;
import app.lottery.sell.history.BuyerTickets;
import app.lottery.sell.history.SoldTicket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TicketDetailsFragment extends DialogFragment {
    public static final Companion companion = new Companion(null);
    /**
     * Held through the interface but always created as TicketDetailsViewImpl and cast back at each
     * use.
     */
    public TicketDetailsView presenter;
    public HashMap viewCache;

    public TicketDetailsFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.sweet_dialog_animation);
                // Colour 0 is fully transparent ARGB, matching Color.TRANSPARENT.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setDimAmount(0.3F);
                setCancelable(true);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View rootView = null;
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        } else {
            // Returns the root view inflated in onCreate, or null if no view object was built.
            rootView = this.presenter != null ? ((TicketDetailsViewImpl) this.presenter).rootView : null;
            return rootView;
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        final Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.presenter = new TicketDetailsViewImpl(context);
            if (this.presenter != null) {
                // "data" holds the string newInstance wrote with the same Gson type. Keys and types
                // here must stay in step with newInstance.
                Gson gson = new Gson();
                Bundle arguments = getArguments();
                // Arguments are required, so only fragments made by newInstance get past this
                // point.
                if (arguments == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                final BuyerTickets data = gson.fromJson(arguments.getString("data"), BuyerTickets.class);
                Bundle titleArguments = getArguments();
                if (titleArguments == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                final String title = titleArguments.getString("title");
                // A missing title throws instead of leaving the header blank.
                if (title == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                TicketDetailsViewImpl detailsView = (TicketDetailsViewImpl) this.presenter;
                TextView titleView = (TextView) detailsView.rootView.findViewById(ViewIds.tv_each_lucky_guys_title);
                titleView.setText(title);
                // group the tickets by series id, keeping the order of first appearance
                ArrayList groups = new ArrayList();
                Iterable soldTickets = data.data;
                // LinkedHashMap keeps series in the order they first appear: tickets with
                // seriesIds A, B, A become the groups [A, A] and [B].
                Map ticketsBySeries = new LinkedHashMap();

                for (Object ticket : soldTickets) {
                    String seriesId = ((SoldTicket) ticket).seriesId;
                    // The first ticket of a series creates its group, and later tickets join it.
                    Object group = ticketsBySeries.get(seriesId);
                    if (group == null) {
                        group = new ArrayList();
                        ticketsBySeries.put(seriesId, group);
                    }

                    ((List) group).add(ticket);
                }

                // The map's grouped lists are copied into a plain list in their first-seen order.
                Iterator iterator = ticketsBySeries.values().iterator();

                while (iterator.hasNext()) {
                    groups.add((List) iterator.next());
                }

                // The list is refilled in place rather than replaced because the adapter was
                // constructed with this same list object.
                if (!detailsView.tickets.isEmpty()) {
                    detailsView.tickets.clear();
                }

                detailsView.tickets.addAll(groups);
                // A full refresh is used, since every group may have changed.
                detailsView.adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Both arguments are required, and each null input throws before any fragment is created.
         */
        public final TicketDetailsFragment newInstance(BuyerTickets data, String title) {
            if (data == null) {
                Intrinsics.checkNotNullParameter(data, "data");
                throw null;
            } else if (title == null) {
                Intrinsics.checkNotNullParameter(title, "t");
                throw null;
            } else {
                TicketDetailsFragment fragment = new TicketDetailsFragment();
                Bundle arguments = new Bundle();
                // BuyerTickets is stored as a JSON string, which onCreate parses back with Gson.
                arguments.putString("data", (new Gson()).toJson(data));
                arguments.putString("title", title);
                fragment.setArguments(arguments);
                return fragment;
            }
        }
    }
}
