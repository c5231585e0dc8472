/*
 * Runs the content of the series dialog. The constructor inflates the dialog layout, commits a
 * SeriesListFragment into its container and registers itself as that fragment's change listener.
 * state tracks the page on show: 1 for the list and 2 for the edit page. SeriesListPresenter
 * switches to the edit page and sets 2, while the back button here or the dialog's back key
 * switches back through showListFragment and sets 1. The close button asks the owning
 * SeriesDialogFragment to dismiss.
 */
package app.series.each;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import app.lottery.series.delete.SeriesListContract;
import app.lottery.series.delete.SeriesListFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesController implements SeriesContract, View.OnClickListener, SeriesListContract.OnChangeListener {
    /**
     * The dialog fragment's child manager. Every page swap commits through it into
     * container_each_lottery_series.
     */
    public FragmentManager childFragmentManager;
    /**
     * Series JSON, reused to build each new list fragment.
     */
    public String data;
    public int index;
    /**
     * Set by SeriesDialogFragment.onCreate. onClick casts it back to SeriesDialogFragment.
     */
    public SeriesContract.Listener listener;
    public final View rootView;
    // 1 = series list shown, 2 = edit page shown
    public int state = 1;

    public SeriesController(Context context, String data, FragmentManager childFrag, int index) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        } else if (childFrag != null) {
            // The container that the transaction below targets lives in this view.
            this.rootView = LayoutInflater.from(context).inflate(R.layout.fragment_each_lottery_series_dialog, null, false);
            this.state = 1;
            this.childFragmentManager = childFrag;
            this.data = data;
            this.index = index;
            this.state = 1;
            // The first list fragment is committed without custom animations, unlike later swaps.
            FragmentTransaction transaction = this.childFragmentManager.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");
            SeriesListFragment fragment = SeriesListFragment.Companion.newInstance(this.data, this.index);
            // This must be set before the fragment's presenter handles an edit click, or that
            // click has no effect.
            fragment.setOnChangeListener(this);
            transaction.replace(R.id.container_each_lottery_series, fragment);
            transaction.commit();
            ((ImageView) this.rootView.findViewById(ViewIds.btn_close_each_series)).setOnClickListener(this);
            ((ImageView) this.rootView.findViewById(ViewIds.btn_back_each_series)).setOnClickListener(this);
        } else {
            Intrinsics.checkNotNullParameter(childFrag, "childFrag");
            throw null;
        }
    }

    /**
     * Builds a fresh list fragment from the current data and index each time instead of reusing
     * the old one. The list enters from the left, mirroring the edit swap. Callers update state
     * and the button visibility themselves.
     */
    public final void showListFragment() {
        FragmentTransaction transaction = this.childFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");
        SeriesListFragment fragment = SeriesListFragment.Companion.newInstance(this.data, this.index);
        fragment.setOnChangeListener(this);
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(R.id.container_each_lottery_series, fragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            Intrinsics.checkNotNullParameter(v, "v");
            throw null;
        }
        int id = v.getId();
        // A click from any view other than back or close does nothing.
        if (id != R.id.btn_back_each_series) {
            if (id == R.id.btn_close_each_series) {
                SeriesContract.Listener listener = this.listener;
                // With no listener set, the close button has no effect.
                if (listener != null) {
                    ((SeriesDialogFragment) listener).dismissIfShowing();
                }
            }
        } else {
            // Same return-to-list steps as the back-key branch in SeriesDialogFragment.onResume.
            this.state = 1;
            ImageView backButton = (ImageView) this.rootView.findViewById(ViewIds.btn_back_each_series);
            Intrinsics.checkExpressionValueIsNotNull(backButton, "rootView.btn_back_each_series");
            backButton.setVisibility(View.INVISIBLE);
            ImageView closeButton = (ImageView) this.rootView.findViewById(ViewIds.btn_close_each_series);
            Intrinsics.checkExpressionValueIsNotNull(closeButton, "rootView.btn_close_each_series");
            closeButton.setVisibility(View.VISIBLE);
            showListFragment();
        }
    }
}
