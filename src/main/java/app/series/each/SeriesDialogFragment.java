/*
 * Shows one lottery series in a dialog. newInstance serializes the series to JSON under
 * "json_data", together with an index. onCreate hands that JSON and the child fragment manager to
 * a new SeriesController, and onCreateView returns the controller's root view. onStart styles the
 * window. onResume installs a back-key handler that reads the controller's state: on the list page
 * back dismisses, and on the edit page it returns to the list. The controller also calls
 * dismissIfShowing from its close button.
 */
package app.series.each;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.privonix.mmdevduoenterprise.R;

import java.util.HashMap;

import app.constants.ViewIds;
import app.lottery.sell.model.LotterySeries;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesDialogFragment extends DialogFragment implements SeriesContract.Listener {
    public static final Companion Companion = new Companion(null);
    /**
     * Created in onCreate. onCreateView and the back-key handler read it, and both allow for null.
     */
    public SeriesController controller;
    /**
     * Only cleared, in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            View view;
            // Without a controller the fragment supplies no view.
            if (this.controller != null) {
                view = this.controller.rootView;
                Intrinsics.checkExpressionValueIsNotNull(view, "rootView");
            } else {
                view = null;
            }
            return view;
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing context, arguments bundle or "json_data" string throws NullPointerException in
        // this method.
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("json_data");
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(data, "arguments!!.getString(DATA)!!");
            // The child manager is passed so that page swaps happen inside this dialog's own view
            // and follow this fragment's lifecycle.
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            Bundle bundle2 = getArguments();
            if (bundle2 != null) {
                // The controller inflates the view and commits the first list fragment while it is
                // constructed. It must therefore exist before onCreateView asks for the view.
                this.controller = new SeriesController(context, data, childFragmentManager, bundle2.getInt("index"));
                if (this.controller != null) {
                    // Registering this fragment lets the controller's close button and the back
                    // key dismiss it.
                    this.controller.listener = this;
                    return;
                }
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is installed again on each resume, replacing the earlier one. Without a
        // dialog, back keys keep their default handling.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back-key handling. Only the press (ACTION_DOWN) is acted on. The method returns false
            // in every case, so the event is never consumed here.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // back key pressed
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intrinsics.checkExpressionValueIsNotNull(event, "event");
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            SeriesController seriesController = SeriesDialogFragment.this.controller;
                            if (seriesController != null) {
                                // State 1 is the list page, where back closes the dialog. Any
                                // value other than 1 or 2 leaves the dialog untouched.
                                int state = seriesController.state;
                                if (state == 1) {
                                    SeriesContract.Listener listener = seriesController.listener;
                                    if (listener != null) {
                                        ((SeriesDialogFragment) listener).dismissIfShowing();
                                    }
                                } else if (state == 2) {
                                    // State 2 means the edit page is showing. Back returns to the
                                    // list by hiding the back button, showing the close button
                                    // and swapping in a fresh list fragment. These are the same
                                    // steps as the back-button branch of SeriesController.onClick,
                                    // so keep the two in step.
                                    seriesController.state = 1;
                                    View rootView = seriesController.rootView;
                                    Intrinsics.checkExpressionValueIsNotNull(rootView, "rootView");
                                    ImageView backButton = (ImageView) rootView.findViewById(ViewIds.btn_back_each_series);
                                    Intrinsics.checkExpressionValueIsNotNull(backButton, "rootView.btn_back_each_series");
                                    backButton.setVisibility(View.INVISIBLE);
                                    ImageView closeButton = (ImageView) rootView.findViewById(ViewIds.btn_close_each_series);
                                    Intrinsics.checkExpressionValueIsNotNull(closeButton, "rootView.btn_close_each_series");
                                    closeButton.setVisibility(View.VISIBLE);
                                    seriesController.showListFragment();
                                }
                            }
                            return false;
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog, no window styling is applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied on every onStart call. Colour 0 makes the window background fully transparent,
                // so only the layout's own background shows. Content behind the dialog is dimmed
                // to 40%.
                window.setWindowAnimations(R.style.sweet_dialog_animation);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setDimAmount(0.4f);
            }
        }
    }

    /**
     * Does nothing when the fragment has no dialog or the dialog is hidden, so the close button
     * and the back key can both call it.
     */
    public void dismissIfShowing() {
        Dialog f0 = getDialog();
        if (f0 != null) {
            if (f0 != null) {
                Intrinsics.checkExpressionValueIsNotNull(f0, "dialog!!");
                if (f0.isShowing()) {
                    // DialogFragment.dismiss removes this fragment along with its dialog.
                    dismiss();
                    return;
                }
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The series is serialized to JSON and stored as "json_data" together with "index". These
         * keys must match the ones onCreate reads back. Null data throws.
         */
        public static SeriesDialogFragment newInstance(LotterySeries data, int index) {
            if (data != null) {
                // Gson writes the LotterySeries fields as JSON, and SeriesListFragment later
                // parses them back with the same library.
                String json = new com.google.gson.Gson().toJson(data);
                SeriesDialogFragment fragment = new SeriesDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("json_data", json);
                bundle.putInt("index", index);
                fragment.setArguments(bundle);
                return fragment;
            }
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
    }
}
