/*
 * Shows the regions loaded by the shared database helper in a vertical list with dividers, and
 * forwards a tapped region to a listener set by its host. It registers itself as the adapter's
 * listener and relays each pick to regionListener. RegionPickerDialogFragment sets regionListener
 * through setRegionListener right after creating this fragment, so the adapter never needs to know
 * the host.
 */
package app.regions.picker.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.DatabaseInitializer;
import app.constants.ViewIds;
import app.lottery.model.Region;
import app.regions.picker.RegionAdapter;
import app.ui.decoration.DividerItemDecoration;

public final class RegionListFragment extends Fragment implements RegionPickListener {
    public static final RegionListFragmentFactory factory = new RegionListFragmentFactory();
    public RegionAdapter adapter;
    public RegionPickListener regionListener;
    public HashMap cache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_regions_and_state, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onRegionPicked(Region region, RelativeLayout view) {
        // A pick that arrives before a host listener is set is dropped.
        if (regionListener != null) {
            regionListener.onRegionPicked(region, view);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        // Loaded each time the view is created, so returning from the township list builds a new
        // fragment that reloads the regions.
        ArrayList<Region> regions = DatabaseInitializer.dbHelper.loadRegions();
        adapter = new RegionAdapter(context, regions);
        RecyclerView listView = view.findViewById(ViewIds.rv_r_s);
        listView.setLayoutManager(
                new LinearLayoutManager(listView.getContext(), LinearLayoutManager.VERTICAL, false));
        listView.addItemDecoration(
                new DividerItemDecoration(
                        listView.getContext(),
                        LinearLayoutManager.VERTICAL
                )
        );
        listView.setAdapter(adapter);
        if (adapter != null) {
            // Assigned after setAdapter but before the list's first layout, so the rows created in
            // that layout capture this fragment as their listener.
            adapter.listener = this;
        }
    }

    public final void setRegionListener(RegionPickListener regionListener) {
        this.regionListener = regionListener;
    }

    public static final class RegionListFragmentFactory {
        public final RegionListFragment newInstance() {
            return new RegionListFragment();
        }
    }
}
