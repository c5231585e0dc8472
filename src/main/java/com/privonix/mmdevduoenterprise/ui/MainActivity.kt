package com.privonix.mmdevduoenterprise.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.constants.AppConstants
import app.common.listener.MainView
import app.common.listener.ResetCallbacks
import app.prefs.AppPrefs
import app.ui.callback.ProfileEntranceAnimation
import app.ui.callback.SaleListAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home screen of a signed-in seller: MainView's tiles, reporting to this Activity.
 */
class MainActivity : AppCompatActivity(), ResetCallbacks.Listener {
    var presenter: MainView? = null
    /** Shown before the sale list while ads are on; SaleListAdListener opens the list when it closes. */
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ads are shown while the account has expired.
        if (intent.hasExtra("is_expired")) {
            AppPrefs.editor.putBoolean("show_ads", intent.getBooleanExtra("is_expired", true)).commit()
        }
        presenter = MainView(this)
        presenter!!.listener = this
        setContentView(presenter!!.rootView)
        // The header's base duration, in ms, that the animation starts from.
        presenter!!.rootView.post(ProfileEntranceAnimation(this, Ref.LongRef().apply { element = 300 }))
        mInterstitialAd = InterstitialAd(this)
        if (AppPrefs.prefs.getBoolean("show_ads", true)) {
            mInterstitialAd!!.adUnitId = AppConstants.adUnitId
            mInterstitialAd!!.adListener = SaleListAdListener(this)
            mInterstitialAd!!.loadAd(
                AdRequest.Builder()
                    .addTestDevice(AppConstants.testDeviceIdA)
                    .addTestDevice(AppConstants.testDeviceIdB)
                    .build()
            )
        }
        loadCurrentDraw()
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** A name or phone changed on another screen shows when the seller comes back. */
    override fun onResume() {
        super.onResume()
        presenter!!.profileName.text = AppPrefs.sharedPreferences.getString("UserName", "Demo User")
        presenter!!.profilePhone.text = AppPrefs.sharedPreferences.getString("Phone", "09000000000")
    }

    /** Stores the number of the coming draw, which the other screens read. */
    private fun loadCurrentDraw() {
        ApiClient.INSTANCE.getLotteryKyainService.getLotteryKyain().enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val draw = response.body()?.trim()?.toIntOrNull() ?: return
                AppPrefs.editor.putInt("LotteryKyain", draw).commit()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        })
    }

    override fun onCancel() {
    }

    /** The sale-list tile while ads are on: the interstitial first, else the list at once. */
    override fun onDone() {
        if (mInterstitialAd!!.isLoaded) {
            mInterstitialAd!!.show()
        } else {
            SaleListActivity.start(this)
        }
    }
}
