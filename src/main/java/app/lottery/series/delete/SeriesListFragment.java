/*
 * Hosts one series' ticket list inside the series dialog. newInstance packs the series JSON and a
 * position into the arguments. onCreate parses the JSON with Gson back into a LotterySeries,
 * builds a SeriesListPresenter and registers itself as that presenter's listener. onCreateView
 * then returns the root view the presenter already inflated. The owner must call
 * setOnChangeListener before the presenter's edit button is used, because the presenter reaches
 * the change listener through this fragment.
 */
package app.lottery.series.delete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.HashMap;

import app.lottery.sell.model.LotterySeries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesListFragment extends Fragment implements SeriesListContract.ListHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Created in onCreate. onCreateView relies on it being set first, and returns a null view
     * otherwise.
     */
    public SeriesListContract presenter;
    /**
     * Read by SeriesListPresenter's edit branch, which casts it to SeriesController. While it is
     * null, the edit button does nothing.
     */
    public SeriesListContract.OnChangeListener changeListener;
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        if (inflater != null) {
            SeriesListContract seriesListContract = this.presenter;
            if (seriesListContract != null) {
                // The presenter's constructor inflated this view once, so each onCreateView
                // returns that same instance and the inflater argument goes unused.
                view = ((SeriesListPresenter) seriesListContract).rootView;
                Intrinsics.checkExpressionValueIsNotNull(view, "rootView");
            }
            return view;
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = new Gson();
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The "js_data" and "positon" keys must match those written by newInstance. A missing JSON
        // string makes Gson return null, and the data check below turns that into an exception.
        LotterySeries data = gson.fromJson(arguments.getString("js_data"), LotterySeries.class);
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        Bundle arguments2 = getArguments();
        if (arguments2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Assigning the listener straight after construction lets the presenter's edit click reach
        // back to this fragment and its changeListener.
        this.presenter = new SeriesListPresenter(context, data, arguments2.getInt("positon"));
        SeriesListContract seriesListContract = this.presenter;
        if (seriesListContract != null) {
            ((SeriesListPresenter) seriesListContract).listener = this;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A null listener throws instead of clearing the field.
     */
    public final void setOnChangeListener(SeriesListContract.OnChangeListener onChangeToFrag2) {
        if (onChangeToFrag2 != null) {
            this.changeListener = onChangeToFrag2;
        } else {
            Intrinsics.checkNotNullParameter(onChangeToFrag2, "onChangeToFrag2");
            throw null;
        }
    }

    public interface OnDeleteSeriesListener {
        void onSelectionChanged(int first, int second);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Null data throws. Otherwise the JSON and index are stored unchanged under the exact keys
         * onCreate reads back.
         */
        public final SeriesListFragment newInstance(String data, int index) {
            if (data != null) {
                SeriesListFragment fragment = new SeriesListFragment();
                Bundle args = new Bundle();
                args.putString("js_data", data);
                args.putInt("positon", index);
                fragment.setArguments(args);
                return fragment;
            }
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
    }
}
