/*
 * Shows a time chooser dialog whose view and logic live in TimeChooserDialogView, seeded with an
 * integer time. Companion.newInstance stores the time in the arguments under "time". onCreate
 * builds the chooser with the fragment's context, writes the time into its edit field and
 * registers the fragment as its listener. onCreateView then hands back the chooser's
 * already-inflated root view, and onStart styles the dialog window. onCreate must therefore run
 * before onCreateView, and arguments must be set beforehand.
 */
package app.pelnerel.timechooser;

import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.privonix.mmdevduoenterprise.R;

import java.util.HashMap;

import me.myatminsoe.mdetect.MMEditText;

import app.constants.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeDialogFragment extends DialogFragment implements TimeDialogContract.TimeDialogView {

    public static final Companion companion = new Companion(null);
    /**
     * Declared as the contract but always built as TimeChooserDialogView in onCreate and cast back
     * at each use; null until onCreate runs.
     */
    public TimeDialogContract presenter;
    public HashMap viewCache;

    public TimeDialogFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be null, and then the styling below is skipped entirely.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.sweet_dialog_animation);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 0.3 darkens what lies behind the dialog by 30 percent; the transparent
                // background lets the layout's own shape show.
                window.setDimAmount(0.3F);
                setCancelable(true);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Returns null until onCreate has created the presenter, so onCreate must run before this.
        View rootView = null;
        // The inflater is only checked, never used, because the view was inflated when the chooser
        // was built.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        } else {
            rootView = this.presenter != null ? ((TimeChooserDialogView) this.presenter).rootView : null;
            return rootView;
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        final Context context = getContext();
        if (context == null) {
            // A fragment not yet attached to a context fails here instead of building the chooser.
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.presenter = new TimeChooserDialogView(context);
            if (this.presenter != null) {
                Bundle arguments = getArguments();
                // Arguments are mandatory, so a fragment created without newInstance throws here.
                if (arguments == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // getInt yields 0 if "time" is absent; a time of 15 shows as the text "15".
                final int time = arguments.getInt("time");
                ((MMEditText) ((TimeChooserDialogView) this.presenter).rootView.findViewById(ViewIds.edt_time)).setText(String.valueOf(time));
            }

            if (this.presenter != null) {
                ((TimeChooserDialogView) this.presenter).listener = this;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache stays null unless something fills it, so the clear only runs when entries
        // exist.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

   /**
    * Callback that receives the chosen time as an integer.
    */
   public interface TimeSelectedListener {

        void onTimeSelected(int time);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The time travels as a Bundle argument under "time", which onCreate reads back.
         */
        public final TimeDialogFragment newInstance(int time) {
            TimeDialogFragment fragment = new TimeDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("time", time);
            fragment.setArguments(arguments);
            return fragment;
        }

    }
}
