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
import f.h.b.c.p.c;
import v.l.c.f_2;
import v.l.c.h;

/**
 * Sheet dialog whose content is a SeriesBottomSheetView created in b(); this dialog is its
 * presenter.
 */
public final class FilterDialog extends c implements CountDialogCallbacks.CountActionListener {
    public HashMap viewCache;
    public CountDialogCallbacks presenter;

    public static final Factory FACTORY = new Factory((f_2)null);

    // Drop the sheet's listeners and its reference back to this dialog once it is detached.
    @Override
    public void A() {
        super.A();
        CountDialogCallbacks callbacks = this.presenter;
        if (callbacks != null) {
            // The cast holds because b() only stores a SeriesBottomSheetView. All three click
            // listeners and the back reference are cleared together.
            SeriesBottomSheetView sheet = (SeriesBottomSheetView) callbacks;
            sheet.seriesItemClickListener = null;
            sheet.typesItemClickListener = null;
            sheet.saungYayItemClickListener = null;
            sheet.presenter = null;
            // Logged at error level on every detach where a sheet exists.
            Log.e("here", "on detach event");
        }

    }

    @Override
    public void D() {
        super.D();
        Dialog dialog = this.f0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Dimmed to 30% over a transparent window background, like the other sheet
                // dialogs.
                window.setDimAmount(0.3f);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }

    public void dismissIfShowing() {
        // Throws when no dialog exists. K() is skipped when the dialog is already hidden.
        Dialog dialog = this.f0;
        if (dialog == null) {
            h.a();
            throw null;
        } else {
            h.a(dialog, "dialog!!");
            if (dialog.isShowing()) {
                this.K();
            }

        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (inflater == null) {
            h.a("inflater");
            throw null;
        }

        // Null until b() has created the sheet.
        CountDialogCallbacks callbacks = this.presenter;
        if (callbacks != null) {
            view = ((SeriesBottomSheetView) callbacks).rootView;
            h.a(view, "rootView");
            return view;
        } else {
            view = null;
            return view;
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        Context context = this.k();
        if (context == null) {
            h.a();
            throw null;
        } else {
            h.a(context, "context!!");
            // Each call builds a fresh sheet and overwrites presenter. The new sheet points back
            // to this dialog.
            this.presenter = new SeriesBottomSheetView(context);
            CountDialogCallbacks callbacks = this.presenter;
            if (callbacks != null) {
                ((SeriesBottomSheetView) callbacks).presenter = this;
            }
        }
    }

    @Override
    public void z() {
        super.z();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        // Only a null view is rejected; nothing else is done with it.
        if (view == null) {
            h.a("view");
            throw null;
        }
    }

    public static final class Factory {
        public final FilterDialog create() {
            return new FilterDialog();
        }

        public Factory(f_2 constructorMarker) {
        }
    }
}
