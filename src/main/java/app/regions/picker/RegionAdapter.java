/*
 * Lists regions in a RecyclerView, one row per Region showing its name, and reports a tapped row's
 * Region and its row layout to a RegionPickListener. The adapter holds the listener, and each
 * holder copies it when the holder is created. After that, onBindViewHolder only swaps the
 * holder's region and text as rows are recycled.
 */
package app.regions.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.common.FontManager;
import app.lottery.model.Region;
import app.regions.picker.ui.RegionPickListener;

import java.util.List;

public final class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created. Holders created
     * earlier keep the value it had then, and if that was null their taps do nothing.
     */
    public RegionPickListener listener;
    public Context context;
    public List<Region> regions;

    public RegionAdapter(Context context, List<Region> regions) {
        this.context = context;
        this.regions = regions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_regions_and_states, parent, false);
        return new RegionHolder(view, context, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        RegionHolder f = (RegionHolder) holder;
        // The click handler reads this field at tap time, so a recycled row reports the Region it
        // shows now rather than the one it was created for.
        f.region = regions.get(position);
        f.name.setText(f.region.getName());
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public static final class RegionHolder extends RecyclerView.ViewHolder {
        public Region region;
        public TextView name;
        public RelativeLayout button;

        public RegionHolder(View view, Context context,
                            RegionPickListener listener) {
            super(view);
            name = view.findViewById(R.id.tvRegionName);
            button = view.findViewById(R.id.btnRegion);
            View[] views = new View[]{name};
            for (View v : views) {
                // Gives the name text the shared app typeface once per holder rather than on every
                // bind.
                FontManager.fontUtils.applyTypeface(v, FontManager.typeface);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (listener != null) {
                        listener.onRegionPicked(region, button);
                    }
                }
            });
        }
    }
}
