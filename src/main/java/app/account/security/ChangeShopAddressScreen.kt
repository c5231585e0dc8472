/*
 * Builds the change-shop-address view from its layout and wires it to the hosting activity. The
 * constructor makes the toolbar the action bar, reads the phone and current address from the
 * intent, and shows that address. Tapping the address card opens a region picker that cannot be
 * cancelled. The picked "region၊ township" text replaces the shown address and enables submit only
 * when it differs from the starting address. Submit hands the phone and the converted address text
 * to the listener, and the caller uses showMessage and hideLoading to report errors and end
 * loading.
 */
package app.account.security

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ChangeShopAddressActivity
import app.common.FontManager
import app.crypto.TextCipher
import app.regions.picker.ui.RegionPickerDialogFragment
import app.regions.picker.ui.TownshipPickListener
import kotlinx.android.synthetic.main.activity_change_shop_address.view.*
import es.dmoral.toasty.Toasty

class ChangeShopAddressScreen(private val context: Context) : ShopAddressCallbacks {
    val rootView = LayoutInflater.from(context).inflate(R.layout.activity_change_shop_address, null, false)
    var listener: ShopAddressCallbacks.AddressListener? = null

    init {
        val toolbar = rootView.tb_change_shop_address as Toolbar
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = context.getString(R.string.change_address)
        FontManager.fontUtils.applyTypeface(toolbarTitle, FontManager.typeface)
        // The context must be a ChangeShopAddressActivity, or construction throws
        // ClassCastException.
        val activity = context as ChangeShopAddressActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.title = ""
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both extras are required; if either is missing, the !! throws NullPointerException.
        val phone = activity.intent?.getStringExtra("phone")!!
        val shopAddress = activity.intent?.getStringExtra("shop_address")!!

        FontManager.fontUtils.applyTypeface(rootView.btnChangeShopAddress, FontManager.typeface)
        rootView.tv_change_address.setMMText(shopAddress)
        // Submit starts disabled because the shown text still equals the starting address.
        setSubmitEnabled(false)

        rootView.cardChangeAddress.setOnClickListener {

            val picker = RegionPickerDialogFragment.factory.newInstance()
            picker.isCancelable = false
            val fm = activity.supportFragmentManager
            if (fm.findFragmentByTag(picker.tag) == null)
                picker.show(fm, picker.tag)

            // On picked
            picker.townshipListener = object : TownshipPickListener {
                override fun onTownshipPicked(region: String, township: String) {

                    val viewAddress = "$region၊ $township"
                    rootView.tv_change_address.setMMText(viewAddress)

                    // For example, if shopAddress is "A၊ B" and the user picks region A and
                    // township B, the texts match and submit stays disabled.
                    if (viewAddress == shopAddress) {
                        setSubmitEnabled(false)
                    } else {
                        setSubmitEnabled(true)
                    }
                }
            }
        }

        rootView.btnChangeShopAddress.setOnClickListener {
            // The sent text is read back from the view, trimmed, then passed through
            // TextCipher.convert; with no listener set, the tap does nothing.
            listener?.onAddressEntered(phone, TextCipher.convert(rootView.tv_change_address.text.toString().trim()))
        }
    }

    override fun showMessage(string: String) {
        Toasty.error(context, string, 0, true).show()
    }


    /**
     * Sets isEnabled directly instead of calling setSubmitEnabled, so the button's background and
     * clickable state are left as they were.
     */
    override fun hideLoading() {
        rootView.loading_layout_change_address.visibility = View.GONE
        rootView.rl_address_change.stop()
        rootView.cardChangeAddress.isEnabled = true
        rootView.btnChangeShopAddress.isEnabled = true
    }

    /**
     * Enabled state, clickability and background drawable are changed together so the button looks
     * the way it behaves.
     */
    fun setSubmitEnabled(isEnabled: Boolean) {
        rootView.btnChangeShopAddress.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            this.setBackgroundResource(if (isEnabled) R.drawable.btn_solid_bg else R.drawable.btn_disabled_bg)
        }
    }
}
