package app.regions.picker.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.DatabaseInitializer;
import app.constants.ViewIds;
import app.lottery.model.Township;
import app.regions.picker.TownshipAdapter;
import app.ui.decoration.DividerItemDecoration;

/**
 * Shows the townships of one region. It expects arguments from TownshipListFragmentFactory: the English
 * name selects the townships, and the display name is handed back with each pick.
 */
public final class TownshipListFragment extends Fragment implements RegionPickerHost {
    public TownshipPickListener townshipListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        // The English name is the database lookup key. With no arguments set, getArguments() is
        // null and this throws. A missing key gives the literal "name_en".
        String regionEn = getArguments().getString("name_en", "name_en");
        ArrayList<Township> townships = DatabaseInitializer.dbHelper.findTownshipsByRegion(regionEn);
        TownshipAdapter adapter = new TownshipAdapter(context, townships);
        RecyclerView listView = view.findViewById(ViewIds.rv_r_s);
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), LinearLayoutManager.VERTICAL, false));
        listView.addItemDecoration(new DividerItemDecoration(listView.getContext(), LinearLayoutManager.VERTICAL));
        listView.setAdapter(adapter);
        // TownshipAdapter casts this back to TownshipListFragment to read townshipListener and the
        // arguments, so the listener must be this class.
        adapter.listener = this;
    }

    public static final String nameArgKey() {
        return "name";
    }

    public static final String nameEnArgKey() {
        return "name_en";
    }

    public static final class TownshipListFragmentFactory {
        /**
         * nameEn is the English name, stored under "name_en". name is the display name, stored
         * under "name".
         */
        public final TownshipListFragment newInstance(String nameEn, String name) {
            TownshipListFragment fragment = new TownshipListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(nameEnArgKey(), nameEn);
            bundle.putString(nameArgKey(), name);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public HashMap cache;
    public static final TownshipListFragmentFactory factory;

    static {
        factory = new
                TownshipListFragmentFactory();
    }
}
