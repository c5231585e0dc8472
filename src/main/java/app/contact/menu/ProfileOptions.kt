/*
 * Builds the profile options menu and turns taps on its rows into either a launched edit screen or
 * a dialog, and also offers contact actions: dial, email and Messenger. The constructor inflates
 * the layout, sets the app font on its labels, registers itself as the view of the MainActivity
 * presenter's profile dialog, and makes itself the click handler for every row. `onClick` picks
 * the action by view id. Each dialog it builds is kept in a field, so the nested and external
 * listeners can reach it later through the companion accessors. Those accessors only work after
 * the matching row has been tapped, because the dialog fields stay null until then.
 */
package app.contact.menu

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import android.widget.Toast

import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ChangePasswordActivity
import com.privonix.mmdevduoenterprise.ui.ChangePhoneActivity
import com.privonix.mmdevduoenterprise.ui.ChangeShopAddressActivity
import com.privonix.mmdevduoenterprise.ui.ChangeShopNameActivity
import com.privonix.mmdevduoenterprise.ui.MainActivity

import app.common.BurmeseDigits
import app.common.FontManager
import app.prefs.AppPrefs
import app.ui.base.BaseMenu

import kotlinx.android.synthetic.main.dialog_account_details.view.*
import kotlinx.android.synthetic.main.dialog_choose_phones.view.*
import kotlinx.android.synthetic.main.dialog_contact.view.*
import kotlinx.android.synthetic.main.dialog_notification.view.*
import kotlinx.android.synthetic.main.fragment_profile_options.view.*

import androidx.appcompat.app.AlertDialog
import app.ui.dialog.CountdownDialog
import de.cketti.mailto.EmailIntentBuilder

import es.dmoral.toasty.Toasty

import app.profile.options.SignOutClickListener

/**
 * Serves as the profile menu view and as the shared click handler for its own rows; `context` must
 * be a MainActivity, because `init` casts it.
 */
class ProfileOptions(@JvmField val context: Context) : ProfileOptionsView, BaseMenu, OnClickListener{

    /**
     * Null until the first sign-out tap; each tap replaces it with a new dialog, which
     * `getLogOutDialog` hands to SignOutClickListener.
     */
    private var logOutDialog: AlertDialog? = null
    /**
     * Rebuilt on every `showContactDialog` call; the previous instance is simply dropped.
     */
    private var contactDialog: AlertDialog? = null
    /**
     * Inflated without a parent, so whoever shows this menu must attach the view to a container
     * itself.
     */
    @JvmField
    val rootView: View =  LayoutInflater.from(context).inflate(R.layout.fragment_profile_options, null, false)

    //for expired date
    private var extendExpiredDialog: AlertDialog? = null
    /**
     * Inserted verbatim between the "not expired" prefix and postfix strings when the expired-date
     * dialog is built.
     */
    @JvmField
    var expiredDate: String = ""
    /**
     * Recreated on each tap of the account type row.
     */
    private var accountDetailsDialog: AlertDialog? = null

    /**
     * Written by OptionClickListener when the call button is tapped, not by this class's own
     * `onClick`.
     */
    private var choosePhoneDialog: AlertDialog? = null

    /**
     * Passed to BurmeseDigits for the plan and amount labels; the value 0 also hides the upgrade
     * link.
     */
    @JvmField
    var accountType: Int = 0
    /**
     * Must be assigned from outside before any read, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: CountdownDialog



    /**
     * Applies the font to the static labels, then registers with the presenter; the cast throws
     * ClassCastException if `context` is not a MainActivity.
     */
    init {
        rootView.findViewById<TextView>(R.id.tv_title_profile_options)
            .applyTypeface()
        rootView.findViewById<TextView>(R.id.tv_profile_detais)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_shop_name_head)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_shop_name_content)
            .applyTypeface()


        rootView.findViewById<TextView>(R.id.tv_address_head)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_address_content)
            .applyTypeface()


        rootView.findViewById<TextView>(R.id.tv_phone_head)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_change_password)
            .applyTypeface()


        rootView.findViewById<TextView>(R.id.tv_expired_date_head)
            .applyTypeface()


        rootView.findViewById<TextView>(R.id.tv_account_type_head)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_account_type_content)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_other)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_faq)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_help)
            .applyTypeface()

        rootView.findViewById<TextView>(R.id.tv_sign_out)
            .applyTypeface()

        (context as MainActivity).presenter?.profileDialog?.view = this

        // Every row routes to this class's `onClick`, which tells them apart by view id.
        rootView.layout_shop_name.setOnClickListener(this)

        rootView.layout_address.setOnClickListener(this)

        rootView.layout_change_password.setOnClickListener(this)

        rootView.layout_phone.setOnClickListener(this)

        rootView.layout_account_type.setOnClickListener(this)

        rootView.layout_expired_date.setOnClickListener(this)

        rootView.layout_faq.setOnClickListener(this)

        rootView.layout_help.setOnClickListener(this)

        rootView.layout_sign_out.setOnClickListener(this)
    }

    /**
     * Reads the displayed phone number once and passes it to whichever edit screen is launched.
     */
    override fun onClick(v: View) {

        val phone = rootView.tv_phone_content.text.toString()

        when(v.id){

            // The current shop name is passed along so the edit screen can start from the value
            // already shown.
            R.id.layout_shop_name -> {
                val shopName = rootView.tv_shop_name_content.text.toString()
                ChangeShopNameActivity.launcher.start(
                    context, phone, shopName)


            }
            R.id.layout_address -> ChangeShopAddressActivity.launcher.start(
                context,
                phone,
                rootView.tv_address_content.text.toString()
            )

            R.id.layout_change_password -> ChangePasswordActivity.launcher.start(context, phone)


            R.id.layout_phone -> ChangePhoneActivity.launcher.start(context, phone)



            // Builds a fresh account details dialog on every tap and fills it from `accountType`.
            R.id.layout_account_type -> {
                accountDetailsDialog = AlertDialog.Builder(context).create()


                @SuppressLint("InflateParams")
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_account_details, null, false)

                view.tv_acc_details_title.applyTypeface()
                view.tv_acc_type_label.applyTypeface()
                view.tv_acc_type.applyTypeface()
                view.tv_limited_ticket_label.applyTypeface()
                view.tv_limited_ticket.applyTypeface()
                view.tv_upgrade.applyTypeface()

                view.tv_acc_type.text = BurmeseDigits.instance.getPlanName(accountType)
                view.tv_limited_ticket.text = BurmeseDigits.instance.getAmountLabel(accountType)

                // For example, `accountType` 0 hides the upgrade link, while 1 or any other value
                // shows it.
                if (accountType == 0) {
                    view.tv_upgrade.visibility = View.GONE
                } else {
                    view.tv_upgrade.visibility = View.VISIBLE
                }

                // The upgrade link is handed this instance so its listener can reach the menu's
                // methods.
                view.tv_upgrade.setOnClickListener(ContactClickListener(this))

                accountDetailsDialog!!.setView(view)
                accountDetailsDialog!!.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                accountDetailsDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                accountDetailsDialog!!.setCancelable(true)
                if (!accountDetailsDialog!!.isShowing) {
                    accountDetailsDialog!!.show()
                }


            }


            // Builds a new confirmation dialog for extending the expiry date; its message depends
            // on the `show_ads` preference.
            R.id.layout_expired_date -> {
                extendExpiredDialog = AlertDialog.Builder(context).create()


                @SuppressLint("InflateParams")
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null, false)

                view.tv_noti_title.applyTypeface()
                view.tv_noti_content.applyTypeface()
                view.tv_yes.applyTypeface()
                view.tv_no.applyTypeface()

                view.tv_noti_title.text = (context.getString(R.string.to_extend_expired_date))



                // A missing `show_ads` key counts as true, which selects the "already expired"
                // message.
                if (AppPrefs.prefs.getBoolean("show_ads", true)) {
                    view.tv_noti_content.text = (context.getString(R.string.already_expired))

                } else {
                    // For example, with the date "2/3" the message reads prefix, a space, "2/3", a
                    // space, then postfix.
                    view.tv_noti_content.text = StringBuilder()
                        .append(context.getString(R.string.not_expired_prefix))
                        .append(' ')
                        .append(expiredDate)
                        .append(' ')
                        .append(context.getString(R.string.not_expired_postfix)).toString()


                }

                view.tv_yes.text = (context.getString(R.string.will_extend))
                view.tv_no.text = (context.getString(R.string.dnt_extend))

                // Index 0 is the decline button and 1 the accept button; both listeners can fetch
                // this dialog through `getExtendExpiredDialog`.
                view.tv_no.setOnClickListener(ExtendDialogClickListener(0, this))

                view.tv_yes.setOnClickListener(ExtendDialogClickListener(1, this))



                extendExpiredDialog!!.setView(view)
                extendExpiredDialog!!.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                extendExpiredDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                extendExpiredDialog!!.setCancelable(true)
                if (!extendExpiredDialog!!.isShowing) {
                    extendExpiredDialog!!.show()
                }



            }




            // Reuses the contact dialog, titled with the help string.
            R.id.layout_help -> showContactDialog(context.getString(R.string.help))

            // Builds the sign-out confirmation on the same notification layout as the expiry
            // dialog, with different texts.
            R.id.layout_sign_out -> {
                logOutDialog = AlertDialog.Builder(context).create()

                @SuppressLint("InflateParams")
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null, false)

                view.tv_noti_title.applyTypeface()
                view.tv_noti_content.applyTypeface()
                view.tv_yes.applyTypeface()
                view.tv_no.applyTypeface()

                view.tv_noti_title.text = (context.getString(R.string.toconfirm))
                view.tv_noti_content.text = (context.getString(R.string.sure_to_log_out))

                view.tv_yes.text = (context.getString(R.string.log_out))
                view.tv_no.text = (context.getString(R.string.dnt_log_out))

                // SignOutClickListener receives 0 for stay and 1 for sign out, and reaches the
                // dialog through `getLogOutDialog`.
                view.tv_no.setOnClickListener(SignOutClickListener(0, this))

                view.tv_yes.setOnClickListener(SignOutClickListener(1, this))

                logOutDialog!!.setView(view)
                logOutDialog!!.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                logOutDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                logOutDialog!!.setCancelable(true)
                if (!logOutDialog!!.isShowing) {
                    logOutDialog!!.show()
                }

            }
        }
    }

    @JvmField
    var listener: ProfileOptionsView.Listener? = null



    /**
     * Shows Toasty's error style, short duration, with its icon enabled, whatever the message.
     */
    override fun showToast(text: String) {
        Toasty.error(context, text, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Shows a dialog with call, mail and Facebook buttons, mapped to OptionClickListener indices
     * 0, 1 and 2.
     */
    fun showContactDialog(title: String) {
        contactDialog = AlertDialog.Builder(context).create()

        @SuppressLint("InflateParams")
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_contact, null, false)

        view.tv_contact_title.applyTypeface()

        view.tv_contact_title.text = title



        view.btn_call_phone.setOnClickListener(OptionClickListener(0, this))


        view.btn_mail.setOnClickListener(OptionClickListener(1, this))

        view.btn_facebook.setOnClickListener(OptionClickListener(2, this))

        contactDialog!!.setView(view)
        contactDialog!!.window?.setWindowAnimations(R.style.sweet_dialog_animation)
        contactDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contactDialog!!.setCancelable(true)
        if (!contactDialog!!.isShowing) {
            contactDialog!!.show()
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; without a dialer app, `startActivity` throws ActivityNotFoundException.
     */
    fun callPhone(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        context.startActivity(callIntent)
    }

    /**
     * Opens an email app addressed to the inquiry address, with the app name and version in the
     * subject.
     */
    private fun sendEmail() {

        var version = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // If the package lookup fails, `version` stays empty and the subject still gets built.
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val email = context.getString(R.string.inquiry_email)

        // With app name "Shop" and version "1.2", the subject becomes "Shop ( V1.2 )".
        var subjectTitle = context.getString(R.string.app_name)
        subjectTitle += " ("
        subjectTitle += " V"
        subjectTitle += "$version"
        subjectTitle += " )"
        // An invalid inquiry_email resource, or a subject with line breaks, throws
        // IllegalArgumentException here. Nothing in sendEmail catches it, so it propagates out of
        // the click. The intent is ACTION_SENDTO with a mailto: uri, which limits the handlers to
        // email apps.
        val emailIntent = EmailIntentBuilder.from(context).to(email).subject(subjectTitle).build()
        context.startActivity(emailIntent)
    }

    /**
     * Tries three targets in order: a Messenger deep link, then the Facebook app page link, then
     * the page URL in a browser.
     */
    private fun openMessenger() {
        var facebookIntent: Intent
        try {
            val url = Uri.parse("fb-messenger://user/")
            // `toLong` throws NumberFormatException for a non-numeric `page_id`, and a missing
            // Messenger handler makes `startActivity` throw; either case drops into the fallback
            // branch.
            val uri = ContentUris.withAppendedId(url, context.getString(R.string.page_id).toLong())
            facebookIntent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(facebookIntent)
        } catch (e: Exception) {
            try {
                context.packageManager.getPackageInfo("com.facebook.katana", 0)
                facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + context.getString(R.string.page_id)))
            } catch (e2: Exception) {
                facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.page_url)))
            }

            // This call sits outside any try, so a failure here propagates to the caller.
            context.startActivity(facebookIntent)
        }

    }

    // accessors used by the dialog click listeners
    companion object {
        /**
         * The `!!` throws NullPointerException if the expired-date row has not been tapped yet.
         */
        @JvmStatic
        fun getExtendExpiredDialog(options: ProfileOptions): AlertDialog {
            return options.extendExpiredDialog!!
        }

        /**
         * The `!!` throws NullPointerException if the sign-out row has not been tapped yet.
         */
        @JvmStatic
        fun getLogOutDialog(options: ProfileOptions): AlertDialog {
            return options.logOutDialog!!
        }

        /**
         * Lets code outside an instance trigger the private `sendEmail`; OptionClickListener uses
         * this for its mail button.
         */
        fun sendEmailOf(options: ProfileOptions) {
            options.sendEmail()
        }

        /**
         * Lets code outside an instance trigger the private `openMessenger`; OptionClickListener
         * uses this for its Facebook button.
         */
        fun openMessengerOf(options: ProfileOptions) {
            options.openMessenger()
        }
    }







    /**
     * `index` selects the action: 0 opens the phone chooser, 1 sends an email, 2 opens Messenger;
     * any other value does nothing.
     */
    class OptionClickListener(private val index: Int, private val options: ProfileOptions) : OnClickListener{
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    // Stored on `options` rather than locally, so the HelpClickListener instances
                    // created below can reach it.
                    options.choosePhoneDialog = AlertDialog.Builder(options.context).create()

                    @SuppressLint("InflateParams")
                    val view = LayoutInflater.from(options.context).inflate(R.layout.dialog_choose_phones, null, false)

                    view.tv_choose_phone_title.applyTypeface()


                    // The two number buttons map to HelpClickListener indices 0 and 1.
                    view.btn_wyt.setOnClickListener(HelpClickListener(0, options))

                    view.btn_aha.setOnClickListener(HelpClickListener(1, options))


                    options.choosePhoneDialog!!.setView(view)
                    options.choosePhoneDialog!!.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                    options.choosePhoneDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    options.choosePhoneDialog!!.setCancelable(true)
                    if (!options.choosePhoneDialog!!.isShowing) {
                        options.choosePhoneDialog!!.show()
                    }
                }
                1 -> sendEmailOf(options)
                2 -> openMessengerOf(options)
            }
        }
    }
}

// applies the app's font to the view
private fun View.applyTypeface() {
    // Private to this file; it applies the single shared FontManager typeface to any view it is
    // called on.
    FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
}
