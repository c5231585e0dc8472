/*
 * Lifecycle order matters here. onCreate needs a context and builds the sheet. onCreateView
 * returns that sheet's root view, and onStart only styles the window. onDetach then breaks the
 * sheet's links, so the sheet stops calling into this dialog. dismissIfShowing lets callers close
 * the sheet without first checking whether it is visible.
 */
package app.ui.dialog.sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.HashMap;

import app.count.dialog.CountDialogCallbacks;
import app.count.dialog.SeriesBottomSheetView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sheet dialog whose content is a SeriesBottomSheetView created in onCreate(); this dialog is its
 * presenter.
 */
public final class SeriesCountSheetDialog extends BottomSheetDialogFragment implements CountDialogCallbacks.CountActionListener {
    /**
     * Emptied in onDestroyView when one is present.
     */
    public HashMap viewCache;
    /**
     * Holds the SeriesBottomSheetView from onCreate. onDetach sets the sheet's fields to null but
     * leaves this field set.
     */
    public CountDialogCallbacks presenter;

    /**
     * Static factory. create() returns a new dialog whose sheet is built only once onCreate runs.
     */
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    // Drop the sheet's listeners and its reference back to this dialog once it is detached.
    @Override
    public void onDetach() {
        super.onDetach();
        CountDialogCallbacks callbacks = this.presenter;
        if (callbacks != null) {
            // The cast holds because onCreate() only stores a SeriesBottomSheetView. All three click
            // listeners and the back reference are cleared together.
            SeriesBottomSheetView sheet = (SeriesBottomSheetView) callbacks;
            sheet.seriesItemClickListener = null;
            sheet.typesItemClickListener = null;
            sheet.saungYayItemClickListener = null;
            sheet.presenter = null;
            // Logged at error level with the tag "here" each time a sheet is unhooked.
            Log.e("here", "on detach event");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Dims the screen behind to 0.3 on the 0–1 scale, lighter than the cart dialog's
                // 0.4. ColorDrawable(0) is a fully transparent color, so only the sheet's own view
                // is drawn.
                window.setDimAmount(0.3f);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }

    public void dismissIfShowing() {
        // Throws when no dialog exists. dismiss() is skipped when the dialog is already hidden.
        Dialog dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
            if (dialog.isShowing()) {
                dismiss();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }

        // Null until onCreate() has created the sheet.
        CountDialogCallbacks callbacks = this.presenter;
        if (callbacks != null) {
            view = ((SeriesBottomSheetView) callbacks).rootView;
            Intrinsics.checkExpressionValueIsNotNull(view, "rootView");
            return view;
        } else {
            view = null;
            return view;
        }
    }

    /**
     * Throws if the fragment has no context yet. The sheet is created here, before onCreateView,
     * and that is what lets onCreateView return a view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            this.presenter = new SeriesBottomSheetView(context);
            CountDialogCallbacks callbacks = this.presenter;
            if (callbacks != null) {
                ((SeriesBottomSheetView) callbacks).presenter = this;
            }
        }
    }

    /**
     * Only the view cache is cleared on view teardown. The sheet's links are left for onDetach to
     * clear.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Only enforces that the view is non-null. No further setup happens after the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    /**
     * The constructor ignores its marker argument. Each create() call gives a separate dialog with
     * its own sheet.
     */
    public static final class Factory {
        public final SeriesCountSheetDialog create() {
            return new SeriesCountSheetDialog();
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
        }
    }
}
