/*
 * Builds the change-shop-name view from its layout and wires it to the hosting activity. The
 * constructor makes the toolbar the action bar, reads the shop name and phone from the intent, and
 * prefills the edit field. A text watcher keeps submit enabled only while the field is non-empty
 * and differs from the original name. Submit hands the phone and the trimmed, converted name to
 * the listener, and the caller uses showMessage and hideLoading to report errors and end loading.
 */
package app.account.security

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ChangeShopNameActivity
import app.common.FontManager
import app.crypto.TextCipher
import kotlinx.android.synthetic.main.activity_change_shop_name.view.*
import es.dmoral.toasty.Toasty

class ChangeShopNameScreen(private val context: Context) : ShopNameCallbacks {
    val rootView = LayoutInflater.from(context).inflate(R.layout.activity_change_shop_name, null, false)
    var listener: ShopNameCallbacks.ShopNameListener? = null

    init {
        val toolbar = rootView.tb_change_shop_name as Toolbar
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = context.getString(R.string.change_shop_name)
        FontManager.fontUtils.applyTypeface(toolbarTitle, FontManager.typeface)
        // The context must be a ChangeShopNameActivity, or construction throws ClassCastException.
        val activity = context as ChangeShopNameActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.title = ""
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both extras are required; if either is missing, the !! throws NullPointerException.
        val shopName = activity.intent?.getStringExtra("shop_name")!!
        val phone = activity.intent?.getStringExtra("phone")!!

        rootView.edtShopName_Change.setMMText(shopName)
        // The watcher is added after the prefill, so the prefill does not trigger it, and this
        // call sets the starting disabled state.
        setSubmitEnabled(false)
        FontManager.fontUtils.applyTypeface(rootView.btnChangeShopName, FontManager.typeface)

        rootView.edtShopName_Change.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var isEnable = false
                // Emptiness is checked on the raw Editable, while the comparison uses mmText. For
                // example, with original "Shop": an empty field disables submit, "Shop" disables
                // it, and "Shop2" enables it.
                if (s.toString().isNotEmpty()) {
                    if (rootView.edtShopName_Change.mmText.toString() != shopName) {
                        isEnable = true
                    }
                }
                setSubmitEnabled(isEnable)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        rootView.btnChangeShopName.setOnClickListener {
            // The trimmed, converted name goes to the listener, which stores it under "UserName"
            // once the server has taken it.
            listener?.onShopNameEntered(phone, TextCipher.convert(rootView.edtShopName_Change.text.toString().trim()))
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
        rootView.loading_layout_change_pass.visibility = View.GONE
        rootView.rl_p_change.stop()
        rootView.edtShopName_Change.isEnabled = true
        rootView.btnChangeShopName.isEnabled = true
    }

    /**
     * Enabled state, clickability and background drawable are changed together so the button looks
     * the way it behaves.
     */
    fun setSubmitEnabled(isEnabled: Boolean) {
        rootView.btnChangeShopName.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            this.setBackgroundResource(if (isEnabled) R.drawable.btn_solid_bg else R.drawable.btn_disabled_bg)
        }
    }

}
