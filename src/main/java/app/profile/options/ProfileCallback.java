/*
 * Receives the profile response for the request that ProfileOptionsDialog.onResume() enqueues on
 * each resume. On success it stops the shimmer placeholder and reveals the data container. It then
 * stores the account type and expiry date on the ProfileOptions view and fills its text fields. A
 * failed call or a bad response shows the fetch-error toast instead. Nothing runs once the
 * fragment is no longer added, and each view step is skipped while the fragment's view is null.
 */
package app.profile.options;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privonix.mmdevduoenterprise.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.common.BurmeseDigits;
import app.constants.ViewIds;
import app.contact.menu.ProfileOptions;
import app.lottery.sell.model.MemberProfile;
import app.support.AppUtils;
import app.ui.base.BaseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback<MemberProfile> {
    public final ProfileOptionsDialog fragment;

    @Override
    public void onResponse(Call<MemberProfile> call, Response<MemberProfile> response) {
        MemberProfile responseBody = response.body();
        // Nothing happens unless the fragment is still added.
        if (this.fragment.isAdded()) {
            // Success needs a body with status 1 and a context. Anything else takes the toast
            // path, including an HTTP error with no body.
            if (this.fragment.getContext() == null || responseBody == null || responseBody.status != 1) {
                // The dialog assigns this field only in onCreate(), with a ProfileOptions
                // instance, which is why the cast below holds.
                BaseView baseView = this.fragment.view;
                if (baseView != null) {
                    String message = this.fragment.getString(R.string.error_on_fetching_data);
                    ((ProfileOptions) baseView).showToast(message);
                }
                return;
            }
            // Starts as View.VISIBLE (0). It becomes GONE (8) only when the account type is 1, so
            // for type 2 the expiry row stays shown.
            int expiredDateVisibility = 0;
            BaseView loadingView = this.fragment.view;
            if (loadingView != null) {
                ProfileOptions profileOptions = (ProfileOptions) loadingView;
                Log.e("in profile view", "it is stopping");
                ((ShimmerFrameLayout) profileOptions.rootView.findViewById(ViewIds.shimmer_container_profile_detail)).stopShimmer();
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) profileOptions.rootView.findViewById(ViewIds.shimmer_container_profile_detail);
                // 4 is INVISIBLE, so the placeholder keeps its layout space while hidden. The data
                // container below is set to VISIBLE (0).
                shimmerFrameLayout.setVisibility(4);
                LinearLayout linearLayout = (LinearLayout) profileOptions.rootView.findViewById(ViewIds.profile_info_data_container);
                linearLayout.setVisibility(0);
            }
            BaseView dataView = this.fragment.view;
            if (dataView != null) {
                ProfileOptions profileOptions = (ProfileOptions) dataView;
                // These fields are overwritten on every successful response, so each resume
                // refreshes them.
                profileOptions.accountType = responseBody.type;
                profileOptions.expiredDate = responseBody.getExpireAt();
                Log.e("updating", AppUtils.newBuilder("in ui").append(responseBody.type).toString());
                RelativeLayout expiredDateLayout = (RelativeLayout) profileOptions.rootView.findViewById(ViewIds.layout_expired_date);
                if (responseBody.type == 1) {
                    expiredDateVisibility = 8;
                }
                expiredDateLayout.setVisibility(expiredDateVisibility);
                TextView accountTypeView = (TextView) profileOptions.rootView.findViewById(ViewIds.tv_account_type_content);
                // The numeric plan type is turned into its display label by
                // BurmeseDigits.getPlanName.
                accountTypeView.setText(BurmeseDigits.instance.getPlanName(responseBody.type));
                TextView shopNameView = (TextView) profileOptions.rootView.findViewById(ViewIds.tv_shop_name_content);
                shopNameView.setText(responseBody.name);
                TextView addressView = (TextView) profileOptions.rootView.findViewById(ViewIds.tv_address_content);
                addressView.setText(responseBody.address);
                TextView phoneView = (TextView) profileOptions.rootView.findViewById(ViewIds.tv_phone_content);
                phoneView.setText(responseBody.phone);
                TextView expiredDateView = (TextView) profileOptions.rootView.findViewById(ViewIds.tv_expired_date_content);
                // The date text is set even for type 1, where its row was just hidden.
                expiredDateView.setText(responseBody.getExpireAt());
            }
        }
    }

    @Override
    public void onFailure(Call<MemberProfile> call, Throwable t) {
        // Retrofit calls this for network or conversion errors rather than HTTP status errors. It
        // uses the same added and null-view guards as the error branch of onResponse.
        if (this.fragment.isAdded()) {
            BaseView baseView = this.fragment.view;
            if (baseView != null) {
                String message = this.fragment.getString(R.string.error_on_fetching_data);
                ((ProfileOptions) baseView).showToast(message);
            }
        }
    }

    public ProfileCallback(ProfileOptionsDialog fragment) {
        this.fragment = fragment;
    }
}
