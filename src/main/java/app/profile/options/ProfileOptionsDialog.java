package app.profile.options;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.privonix.mmdevduoenterprise.R;
import com.privonix.mmdevduoenterprise.ui.LoginActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.api.ApiClient;
import app.constants.ViewIds;
import app.contact.menu.ProfileOptionsView;
import app.contact.menu.ProfileOptions;
import app.net.api.GetUserApi;
import app.prefs.AppPrefs;
import app.ui.base.BaseView;

import io.realm.Realm;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Profile options screen shown as a dialog. Its content is a ProfileOptions view built in onCreate(), and
 * ProfileCallback loads the profile data into it.
 */
public final class ProfileOptionsDialog extends DialogFragment implements ProfileOptionsView.Listener {
    public Realm realm;
    public BaseView view;
    public boolean slideInEnabled = true;
    public static final Factory Companion = new Factory(null);
    public HashMap viewCache;
    public ProfileOptionsView profileView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns null until onCreate() has created profileView.
        ProfileOptionsView view = this.profileView;
        return view != null ? ((ProfileOptions) view).rootView : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The entrance animation runs only on a fresh start, so the cards don't slide in again
        // when state is restored.
        if (savedInstanceState == null) {
            View rootView = getView();
            ViewGroup viewGroup = rootView != null ? (CoordinatorLayout) rootView.findViewById(ViewIds.profileContent) : null;
            if (viewGroup == null) {
                throw new NullPointerException();
            }
            // Posted so the animation starts on a later pass of the main loop rather than inside
            // this callback.
            viewGroup.post(new OptionsEntranceAnimator(this));
        }
        // Same sequence as the back-key handler in onResume(): slide animation first, then
        // dismiss(). Keep the two in step.
        findViewCached(ViewIds.iv_back_profile_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Dialog dialog = ProfileOptionsDialog.this.getDialog();
                Window window = dialog != null ? dialog.getWindow() : null;
                if (window != null) {
                    window.setWindowAnimations(R.style.slide_in_right_animation);
                }
                ProfileOptionsDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here and closed in onDestroy(). Each getDefaultInstance call needs a matching close.
        Realm realm = Realm.getDefaultInstance();
        this.realm = realm;
        // Reset on every creation so the first show slides in. onPause() clears it, and onStart()
        // then uses the fade instead.
        this.slideInEnabled = true;
        setStyle(STYLE_NO_TITLE, R.style.RegionAndStateDialog);
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        // The listener is set right after creation so ProfileOptions callbacks reach this dialog.
        this.profileView = new ProfileOptions(context);
        this.view = (ProfileOptions) this.profileView;
        ProfileOptionsView optionsView = this.profileView;
        if (optionsView != null) {
            ((ProfileOptions) optionsView).listener = this;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.slideInEnabled = false;
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setWindowAnimations(R.style.DialogFadeAnimation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseView baseView = this.view;
        if (baseView != null) {
            View rootView = ((ProfileOptions) baseView).rootView;
            ((ShimmerFrameLayout) rootView.findViewById(ViewIds.shimmer_container_profile_detail)).startShimmer();
        }
        GetUserApi userApi = ApiClient.INSTANCE.getGetAllAccDataApi();
        SharedPreferences preferences = AppPrefs.sharedPreferences;
        // Falls back to a fixed default number when no "Phone" is stored, so the request always
        // goes out.
        String phone = preferences.getString("Phone", "09000000000");
        if (phone == null) {
            throw new NullPointerException();
        }
        userApi.getUser(phone).enqueue(new ProfileCallback(this));
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Back key pressed down: slide the dialog out and dismiss it
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Only ACTION_DOWN acts, so one press doesn't run twice on the matching up
                        // event.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            Dialog shownDialog = ProfileOptionsDialog.this.getDialog();
                            Window window = shownDialog != null ? shownDialog.getWindow() : null;
                            if (window != null) {
                                window.setWindowAnimations(R.style.slide_in_right_animation);
                            }
                            ProfileOptionsDialog.this.dismiss();
                        }
                    }
                    // Returning false leaves the key unconsumed, so default handling still sees
                    // it.
                    return false;
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // True after onCreate() and false after onPause(), so a later onStart() fades instead of
        // sliding.
        if (this.slideInEnabled) {
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                window.setWindowAnimations(R.style.slide_in_right_animation);
            }
        } else {
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                window.setWindowAnimations(R.style.DialogFadeAnimation);
            }
        }
        Dialog dimDialog = getDialog();
        Window dimWindow = dimDialog != null ? dimDialog.getWindow() : null;
        if (dimWindow != null) {
            // 0.0 removes dimming behind the dialog.
            dimWindow.setDimAmount(0.0f);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lay out without limits and draw behind the system bars
            Dialog limitsDialog = getDialog();
            Window limitsWindow = limitsDialog != null ? limitsDialog.getWindow() : null;
            if (limitsWindow != null) {
                // Flags and mask are equal, so only that bit changes.
                limitsWindow.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            Dialog barsDialog = getDialog();
            Window barsWindow = barsDialog != null ? barsDialog.getWindow() : null;
            if (barsWindow != null) {
                barsWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            Dialog stableDialog = getDialog();
            Window stableWindow = stableDialog != null ? stableDialog.getWindow() : null;
            if (stableWindow != null) {
                View decorView = stableWindow.getDecorView();
                if (decorView != null) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Cached views must not outlive the view tree they came from.
            cache.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Realm openRealm = this.realm;
        // The guard skips closing a Realm that is already closed, so a repeated onDestroy() is
        // harmless.
        if (!openRealm.isClosed()) {
            this.realm.close();
        }
    }

    // Looks views up in the fragment's root view and caches them by id
    public View findViewCached(int id) {
        // Created lazily and emptied in onDestroyView().
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            // With no root view the lookup returns null and caches nothing.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null result is stored too, but get returns null for it, so the next call searches
            // again.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void openLoginScreen() {
        // The login screen replaces the whole task, and back cannot return here.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public static final class Factory {
        /**
         * The marker parameter is unused, so any value, including null, works.
         */
        public Factory(DefaultConstructorMarker marker) {
        }

        public final ProfileOptionsDialog newInstance() {
            return new ProfileOptionsDialog();
        }
    }
}
