/*
 * Shows a bottom-anchored dialog that leads the user from a region list to that region's township
 * list, swapping child fragments in one container, and reports the final choice to
 * townshipListener. The step field tracks which list is shown. onRegionPicked moves to step 2 with
 * a slide-in from the right. The back key dismisses the dialog at step 1 and rebuilds the region
 * list at step 2. Each child fragment gets this dialog as its listener right after creation, so
 * picks flow from the adapters through the child fragments back here, and the title fades to match
 * the current list.
 */
package app.regions.picker.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.privonix.mmdevduoenterprise.R;

import java.util.HashMap;

import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.model.Region;

public final class RegionPickerDialogFragment extends DialogFragment implements RegionPickListener, TownshipPickListener {
    public static final RegionPickerDialogFactory factory = new RegionPickerDialogFactory();
    public TownshipPickListener townshipListener;
    public HashMap cache;
    public final String tag;
    // 1 while the region list is shown, 2 while a township list is shown
    public int step;

    public RegionPickerDialogFragment() {
        tag = "RegionsStatesDialogFragment";
        step = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.RegionAndStateDialog);
        // Reset here as well as in the constructor, and step is not written to saved state, so
        // every creation starts back at the region list.
        step = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_regions_and_townships_chooser, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Installed again on every resume, replacing any earlier key listener on the same
            // dialog.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Only ACTION_DOWN triggers the step change, so the matching key-up of the
                    // same press does not repeat it.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (step == 1) {
                            dismiss();
                        } else if (step == 2) {
                            FragmentTransaction t = getChildFragmentManager().beginTransaction();
                            RegionListFragment regionList = RegionListFragment.factory.newInstance();
                            // These mirror the animations in onRegionPicked, so the region list
                            // slides in from the left while the township list leaves to the right.
                            t.setCustomAnimations(
                                    R.anim.enter_from_left,
                                    R.anim.exit_to_right,
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_left
                            );
                            t.replace(R.id.state_region_container, regionList);
                            t.commit();
                            // Set after commit is safe because commit runs later, so the listener
                            // is in place before the new fragment's view and adapter are created.
                            regionList.setRegionListener(RegionPickerDialogFragment.this);
                            step = 1;
                            String title = getContext().getString(R.string.regions);
                            showTitle(title);
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onTownshipPicked(String region, String township) {
        // The dialog is closed before the pick is relayed; if it is already hidden, the listener
        // is still notified.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        TownshipPickListener listener = this.townshipListener;
        if (listener != null) {
            listener.onTownshipPicked(region, township);
        }
    }

    @Override
    public void onRegionPicked(Region region, RelativeLayout view) {
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        );
        // The English name is what TownshipListFragment queries townships by; the display name
        // later comes back as the region argument of onTownshipPicked.
        TownshipListFragment townshipList = TownshipListFragment.factory.newInstance(region.getNameEn(), region.getName());
        townshipList.townshipListener = this;
        t.replace(R.id.state_region_container, townshipList);
        t.commit();
        String title = getContext().getString(R.string.townships);
        showTitle(title);
        // Set after the transaction is queued, so the next back press rebuilds the region list
        // instead of dismissing.
        step = 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView title = view.findViewById(ViewIds.tvRegionOrState);
        View[] views = new View[]{title};

        for (View v : views) {
            FontManager.fontUtils.applyTypeface(v, FontManager.typeface);
        }
        // Initial region list; unlike the back-key path, this transaction sets no custom
        // animations.
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        RegionListFragment regionList = RegionListFragment.factory.newInstance();
        t.replace(R.id.state_region_container, regionList);
        t.commit();
        regionList.setRegionListener(this);
        View cancelButton = view.findViewById(ViewIds.regionDialogOuterSide);
        cancelButton.setOnClickListener(new DismissOnClickListener(this));
    }

    public final void showTitle(String string) {
        Animation animation =
                AnimationUtils.loadAnimation(
                        getContext(),
                        android.R.anim.fade_in
                );
        // A 450 ms fade-in, replayed on each title change.
        animation.setDuration(450L);
        View root = getView();
        // getView() is null once the view is destroyed, in which case the title is left untouched.
        TextView title = root != null ? (TextView) root.findViewById(ViewIds.tvRegionOrState) : null;
        if (title != null) {
            title.setText(string);
            title.startAnimation(animation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setWindowAnimations(R.style.slide_dialog_animation);
            // Dims the content behind the dialog to 30%.
            window.setDimAmount(0.3F);
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.gravity = Gravity.BOTTOM;
            }
            window.setAttributes(params);
            // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
            // default status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    public static final class RegionPickerDialogFactory {
        public final RegionPickerDialogFragment newInstance() {
            return new RegionPickerDialogFragment();
        }
    }
}
