package app.ui.dialog.sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.HashMap;

import app.series.dialog.SeriesBottomSheet;
import app.series.dialog.SeriesDialogCallbacks;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sheet dialog whose content is a SeriesBottomSheet created in onCreate(); this dialog is set as that
 * sheet's presenter.
 */
public final class SeriesSheetDialog extends BottomSheetDialogFragment implements SeriesDialogCallbacks.SeriesActionListener {
    public HashMap viewCache;
    public SeriesDialogCallbacks presenter;

    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    // Drop the sheet's references back to this dialog once it is detached.
    @Override
    public void onDetach() {
        super.onDetach();
        SeriesDialogCallbacks callbacks = this.presenter;
        if (callbacks != null) {
            // The cast holds because onCreate() only ever stores a SeriesBottomSheet. Clearing both
            // fields stops the sheet from calling back into this dialog.
            SeriesBottomSheet sheet = (SeriesBottomSheet) callbacks;
            sheet.listener = null;
            sheet.presenter = null;
        }
    }

    public void dismissIfShowing() {
        // A missing dialog ends in an exception, never a silent return. dismiss() runs only while the
        // dialog is showing.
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
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the sheet's own view is drawn,
                // over a 30% dim.
                window.setDimAmount(0.3f);
                window.setBackgroundDrawable(new ColorDrawable(0));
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

        // Returns the view of the sheet built in onCreate(). Before onCreate() has run there is no sheet, and
        // the result is null.
        SeriesDialogCallbacks callbacks = this.presenter;
        if (callbacks != null) {
            view = ((SeriesBottomSheet) callbacks).rootView;
            Intrinsics.checkExpressionValueIsNotNull(view, "rootView");
            return view;
        } else {
            view = null;
            return view;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The new sheet gets this dialog as its presenter. onDetach() clears it again.
            this.presenter = new SeriesBottomSheet(context);
            SeriesDialogCallbacks callbacks = this.presenter;
            if (callbacks != null) {
                ((SeriesBottomSheet) callbacks).presenter = this;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }


    public static final class Factory {
        public final SeriesSheetDialog create() {
            return new SeriesSheetDialog();
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
        }
    }
}
