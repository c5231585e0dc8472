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

import app.lottery.types.sheet.OptionDialogCallbacks;
import app.lottery.types.sheet.TypesBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sheet dialog whose content is a TypesBottomSheet created in onCreate(); this dialog is its presenter.
 */
public final class TypesSheetDialog extends BottomSheetDialogFragment implements OptionDialogCallbacks.OptionActionListener {
    public HashMap viewCache;
    public OptionDialogCallbacks presenter;

    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    @Override
    public void onOptionDialogClosed() {
        dismissIfShowing();
    }

    public void dismissIfShowing() {
        // Throws when no dialog exists. dismiss() runs only while the dialog is showing.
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
                // Transparent background with a 30% dim, matching the other sheet dialogs.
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

        // Null until onCreate() has created the sheet, so no view is returned before that.
        OptionDialogCallbacks callbacks = this.presenter;
        if (callbacks != null) {
            view = ((TypesBottomSheet) callbacks).rootView;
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
            // The new sheet gets this dialog as its presenter. onDetach() clears that reference.
            this.presenter = new TypesBottomSheet(context);
            OptionDialogCallbacks callbacks = this.presenter;
            if (callbacks != null) {
                ((TypesBottomSheet) callbacks).presenter = this;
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

    // Drop the sheet's listener and its reference back to this dialog once it is detached.
    @Override
    public void onDetach() {
        super.onDetach();
        OptionDialogCallbacks callbacks = this.presenter;
        if (callbacks != null) {
            // The cast holds because onCreate() only stores a TypesBottomSheet. Afterwards, clicks in the
            // sheet reach neither a listener nor this dialog.
            TypesBottomSheet sheet = (TypesBottomSheet) callbacks;
            sheet.typesItemClickListener = null;
            sheet.presenter = null;
        }

    }

    public static final class Factory {
        public final TypesSheetDialog create() {
            return new TypesSheetDialog();
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
        }
    }
}
