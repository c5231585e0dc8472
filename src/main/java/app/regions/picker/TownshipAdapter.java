/*
 * Lists townships in a RecyclerView, one row per Township showing its name, and on a tap hands two
 * names to the TownshipPickListener of the hosting TownshipListFragment: the region's display name
 * and the township's name. The adapter keeps a RegionPickerHost, and each holder copies it when
 * the holder is created. At tap time the click handler casts that host back to reach the
 * fragment's listener and arguments. onBindViewHolder only sets the holder's township and text, so
 * a recycled row always reports the item it currently shows.
 */
package app.regions.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.common.FontManager;
import app.lottery.model.Township;
import app.regions.picker.ui.RegionPickerHost;
import app.regions.picker.ui.TownshipListFragment;
import app.regions.picker.ui.TownshipPickListener;

import java.util.List;

public final class TownshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Township> townships;
    /**
     * At tap time this must be a TownshipListFragment, because the click handler casts it and throws
     * ClassCastException otherwise. Each holder captures it when created.
     */
    public RegionPickerHost listener;

    public TownshipAdapter(Context c, List<Township> t) {
        context = c;
        townships = t;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_regions_and_states, parent, false);
        // The holder copies the current listener here, so assigning it later does not reach
        // holders that already exist.
        return new TownshipHolder(view, context, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        TownshipHolder f = (TownshipHolder) holder;
        // The click handler reads this field at tap time, so each rebind changes which township a
        // tap on this row reports.
        f.township = townships.get(index);
        f.name.setText(f.township.getName());
    }

    @Override
    public int getItemCount() {
        return townships.size();
    }

    public static final class TownshipHolder extends RecyclerView.ViewHolder {
        public Township township;
        public TextView name;

        public TownshipHolder(View view, Context context,
                              RegionPickerHost listener) {
            super(view);
            name = view.findViewById(R.id.tvRegionName);
            View[] views = new View[]{name};
            for (View v : views) {
                FontManager.fontUtils.applyTypeface(v, FontManager.typeface);
            }
            view.findViewById(R.id.btnRegion).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                String townshipName = township.getName();
                                // The host is cast to reach its townshipListener and its
                                // arguments. getArguments() must be non-null, which
                                // TownshipListFragment.factory ensures.
                                TownshipListFragment fragment = (TownshipListFragment) listener;
                                // Read when the tap happens, not when the holder is built, so a
                                // listener assigned to the fragment after the list appears is
                                // still reached.
                                TownshipPickListener townshipListener = fragment.townshipListener;
                                if (townshipListener != null) {
                                    // The region passed on is the display name stored under
                                    // "name", not the English name used to load the list. If that
                                    // key is absent, the literal string "name" is passed instead.
                                    townshipListener.onTownshipPicked(fragment.getArguments().getString(TownshipListFragment.nameArgKey(), TownshipListFragment.nameArgKey()), townshipName);
                                }
                            }
                        }
                    }
            );
        }
    }
}
