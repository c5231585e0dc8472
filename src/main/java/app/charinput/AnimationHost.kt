/*
 * Runs a screen for building lottery tickets. The constructor inflates the layout, applies the
 * shared typeface and registers this object as the click listener for the option rows, the
 * character and number fields and the save button. Choices made in bottom sheets and keypad
 * dialogs set seriesCount, typeIndex, saungCount, startChar, startNumberText and
 * generatedBurmeseAlphabetList. generateTickets reads these fields, refills seriesList and passes
 * it to bindTickets, which builds a new TicketListBinder and enables saving only when
 * areAllTicketsValid passes. The save button turns each series into one label, then opens a
 * confirm dialog that receives the counts as they were when it opened.
 */
package app.charinput

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.aunkhtoo.aha_expanding_view.views.AHAExpandingList
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.GenerateLotteryTicketsActivity
import app.ui.dialog.sheet.SeriesCountSheetDialog
import app.ui.dialog.sheet.SeriesSheetDialog
import app.ui.dialog.sheet.TypesSheetDialog
import app.constants.ViewIds
import app.common.BurmeseDigits
import app.common.FontManager
import app.prefs.AppPrefs
import app.state.CounterState
import app.lottery.model.LotterySeriesModel
import app.lottery.model.SaungYayModel
import app.ticket.edit.TicketListBinder
import app.ticket.edit.TicketListBinder.TicketListCallback
import app.ui.dialog.CountdownDialog
import me.myatminsoe.mdetect.MMEditText
import es.dmoral.toasty.Toasty

/**
 * Serves as the LotteryContract that others call for showMessage and hideProgress, and as the
 * TicketListCallback set on each binder made in bindTickets. It is also the one OnClickListener
 * for the screen, and onClick picks the action by view id. The option-row branches cast context to
 * GenerateLotteryTicketsActivity, so any other Context makes those taps throw ClassCastException.
 */
class AnimationHost(@JvmField var context: Context) :
        LotteryContract,
        View.OnClickListener,
        TicketListCallback {

    /**
     * Inflated with no parent and attachToRoot false, so the host must add it to a window itself.
     * Every findViewById in this class searches only this tree.
     */
    @JvmField val rootView: View = LayoutInflater.from(context).inflate(R.layout.activity_generate_lottery_tickets, null, false)

    /**
     * Nullable, and the save branch reads it with a safe call. With no listener set, the price
     * field starts empty and the save listener receives a null counter state.
     */
    @JvmField var ticketSaveListener: LotteryContract.TicketSaveListener? = null
    /**
     * Replaced by a new dialog on each showExitAlert call. Reading it before the first call throws
     * UninitializedPropertyAccessException, as with every lateinit field here.
     */
    lateinit var dialogExitAlert: AlertDialog
    /**
     * Replaced by both character choosers: the one opened from onClick and the one built by
     * showCharactersDialog.
     */
    lateinit var dialogChooseCharacters: AlertDialog
    /**
     * Replaced each time the number chooser opens from onClick.
     */
    lateinit var dialogChooseNumbers: AlertDialog
    /**
     * Replaced on each showWarningDialog call. Its yes handler checks that this same field is
     * showing before it writes the preference.
     */
    lateinit var dialogWarningInternetSimpleTypeFirstChoose: AlertDialog
    /** The warning that too many tickets were asked for; ExceedLimitDismissListener closes it. */
    lateinit var dialogWarningExceedTicketsLimit: AlertDialog
    /**
     * Replaced on each save tap, before the confirm dialog is shown.
     */
    lateinit var dialogSaveTicketsConfirm: AlertDialog
    /**
     * hideProgress reads this field, so it must be assigned before hideProgress runs, or the
     * lateinit access throws.
     */
    lateinit var progressDialog: CountdownDialog

    /**
     * Number of LotterySeriesModel entries each generation branch adds to seriesList.
     */
    var seriesCount = 0
    /**
     * Chooses the branch in generateTickets. 1 and 2 give sequential numbers, 3 rotates letters, 4
     * gives one series per number, and 5 and 6 fill fixed entries. It is also passed with
     * saungCount to getCounterState when saving.
     */
    var typeIndex = 0
    /**
     * Entries per series for types 1, 2, 3, 5 and 6. Type 4 sizes each series by
     * generatedBurmeseAlphabetList instead. The animated path of showCharactersDialog sets it to
     * the size of that list.
     */
    var saungCount = 0

    /**
     * Replaced by a new binder on every bindTickets call, so the old one is no longer referenced
     * from here.
     */
    var ticketListBinder: TicketListBinder? = null
    /**
     * Types 1 and 2 put this letter on every entry. Type 3 looks it up in
     * generatedBurmeseAlphabetList to find where the rotation starts. The animated path of
     * showCharactersDialog sets it to the first entry of that list.
     */
    @JvmField var startChar = "a"
    /**
     * Parsed with toInt by types 1 through 4, so it must hold decimal digits before
     * generateTickets reaches those branches, or NumberFormatException is thrown.
     */
    var startNumberText = "abc"

    /**
     * Cleared and refilled in place by each branch, so every binder receives the same list
     * instance. The save branch reads it to build savedLabels.
     */
    @JvmField var seriesList = ArrayList<LotterySeriesModel>()
    /**
     * Rebuilt on every save tap, one label per series, in the order of seriesList.
     */
    @JvmField var savedLabels = ArrayList<String>()
    /**
     * The last syllable accepted by the OK key of showCharactersDialog.
     */
    var selectedCharacters = ""

    /**
     * Syllables from index 0 of getSyllables up to and including the chosen one. For example,
     * choosing the third syllable gives three entries.
     */
    var generatedBurmeseAlphabetList = ArrayList<String>()

    init {
        // Every label that shares the app typeface, gathered so one loop can style them all.
        val txts = listOf<TextView>(
            rootView.findViewById(ViewIds.btn_save_tickets),
            rootView.findViewById(ViewIds.tv_series_g_tickets),
            rootView.findViewById(ViewIds.tv_choose_series),
            rootView.findViewById(ViewIds.tv_type_g_tickets),
            rootView.findViewById(ViewIds.tv_choose_type),
            rootView.findViewById(ViewIds.tv_saung_yay_g_tickets),
            rootView.findViewById(ViewIds.tv_choose_saung_yay),
            rootView.findViewById(ViewIds.tv_lottery_ticket_title),
            rootView.findViewById(ViewIds.tv_lottery_character),
            rootView.findViewById(ViewIds.tv_lottery_numbers),
            rootView.findViewById(ViewIds.tv_generated_tickets))

        for (t in txts) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)
        // Stops the expanding list from taking part in nested scrolling, so it moves with its
        // scrolling parent instead of scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(rootView.findViewById<AHAExpandingList>(ViewIds.expanding_list), false)

        // All seven targets share this object as listener, and onClick tells them apart by id.
        rootView.findViewById<ImageView>(ViewIds.iv_close_g_tickets).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(ViewIds.btn_series).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(ViewIds.btn_type).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(ViewIds.btn_saung_yay).setOnClickListener(this)
        rootView.findViewById<TextView>(ViewIds.tv_lottery_character).setOnClickListener(this)
        rootView.findViewById<TextView>(ViewIds.tv_lottery_numbers).setOnClickListener(this)
        rootView.findViewById<TextView>(ViewIds.btn_save_tickets).setOnClickListener(this)

        // The type row and the saung-yay row start disabled with grey dots, and only the series
        // row starts enabled. setOptionEnabled changes only the row and its dot; it does not touch
        // the overlay views that setOptionDisabled controls.
        setOptionEnabled(2, false)
        setOptionEnabled(3, false)
        // Saving stays off until bindTickets finds every generated entry valid.
        setSaveEnabled(false)
    }

    /**
     * Checks every entry of every series and returns false at the first entry whose chars fail
     * isMyanmarText or whose nums lies outside 100000..999999. For example, 99999 fails and 123456
     * passes. An empty seriesList returns true.
     */
    fun areAllTicketsValid(): Boolean {
        for (series in seriesList) {
            for (t in series.saungs) {
                if (!BurmeseDigits.instance.isMyanmarText(t.chars) || t.nums < 100_000 || t.nums > 999_999) return false
            }
        }
        return true
    }

    /**
     * Shows the message as a short error-style toast with its icon.
     */
    override fun showMessage(message: String) {
        Toasty.error(context, message, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Rebuilds seriesList from the current choices and binds it. When a required choice is
     * missing, it returns without touching the list.
     */
    fun generateTickets() {
        // Types 5 and 6 skip to the last block, which needs only the three option rows and no
        // character or number.
        if (typeIndex != 5 && typeIndex != 6) {
            // A choice counts as set only when the label no longer equals its placeholder string
            // resource. Changing those resources or the label text therefore changes this check.
            val hasSelection = rootView.findViewById<TextView>(ViewIds.tv_choose_series).text.toString() != context.getString(R.string.choose)
                && rootView.findViewById<TextView>(ViewIds.tv_choose_type).text.toString() != context.getString(R.string.choose)
                && rootView.findViewById<TextView>(ViewIds.tv_choose_saung_yay).text.toString() != context.getString(R.string.choose)
                && rootView.findViewById<TextView>(ViewIds.tv_lottery_character).text.toString() != context.getString(R.string.characters)
                && rootView.findViewById<TextView>(ViewIds.tv_lottery_numbers).text.toString() != context.getString(R.string.numbers)

            // With a choice missing, an already visible tickets header is faded out by a posted
            // runnable, which runs later on the UI thread.
            if (!hasSelection) {
                val ticketsView = rootView.findViewById<TextView>(ViewIds.tv_generated_tickets)
                if (ticketsView.visibility == View.VISIBLE) {
                    rootView.findViewById<TextView>(ViewIds.tv_generated_tickets).post(TicketsFadeOutRunnable(this))
                }
                return
            }
            // Types 1 and 2 share the same generation, which hands out consecutive numbers to all
            // entries.
            when (typeIndex) {
                1, 2 -> {
                    generateSequentialTickets()
                    return
                }
            }
            // Type 3 needs the alphabet list to be filled. The start index comes from
            // indexOf(startChar), and when the letter is not found the result of -1 is raised to
            // 0.
            if (typeIndex == 3 && generatedBurmeseAlphabetList.isNotEmpty()) {
                if (seriesList.isNotEmpty()) {
                    seriesList.clear()
                }
                var startIdx = generatedBurmeseAlphabetList.indexOf(startChar).coerceAtLeast(0)
                for (s in 0 until seriesCount) {
                    val saungList = ArrayList<SaungYayModel>()
                    for (i in 0 until saungCount) {
                        // The letter index wraps around across series. For example, with list [A,
                        // B, C], startChar B, seriesCount 2 and saungCount 2, the first series
                        // gets B and C, and the second gets A and B.
                        if (startIdx >= generatedBurmeseAlphabetList.size) startIdx = 0
                        // All type 3 entries carry the same number, parsed again for each entry.
                        saungList.add(SaungYayModel(generatedBurmeseAlphabetList[startIdx], startNumberText.toInt()))
                        startIdx++
                    }
                    seriesList.add(LotterySeriesModel(saungList))
                }
                bindTickets(seriesList)
                return
            }
            // Type 4 builds one series per number, and each series holds every letter of the list
            // in order.
            if (typeIndex == 4 && generatedBurmeseAlphabetList.isNotEmpty()) {
                if (seriesList.isNotEmpty()) {
                    seriesList.clear()
                }
                var num = startNumberText.toInt()
                for (s in 0 until seriesCount) {
                    val saungList = ArrayList<SaungYayModel>()
                    // The number wraps before use. Starting at 999999 with seriesCount 2, the
                    // first series gets 999999, and the second gets 1000000, which is replaced by
                    // 100000.
                    if (num >= 1_000_000) num = 100_000
                    for (c in generatedBurmeseAlphabetList) saungList.add(SaungYayModel(c, num))
                    seriesList.add(LotterySeriesModel(saungList))
                    num++
                }
                bindTickets(seriesList)
            }
            // Any other typeIndex, or type 3 or 4 with an empty alphabet list, leaves seriesList
            // and the binder as they were.
            return
        }
        // Types 5 and 6 check only the series, type and saung-yay labels.
        val hasSelection = rootView.findViewById<TextView>(ViewIds.tv_choose_series).text.toString() != context.getString(R.string.choose)
            && rootView.findViewById<TextView>(ViewIds.tv_choose_type).text.toString() != context.getString(R.string.choose)
            && rootView.findViewById<TextView>(ViewIds.tv_choose_saung_yay).text.toString() != context.getString(R.string.choose)

        if (!hasSelection) return
        // The second card is faded out for these types, the reverse of the slide-in in
        // updateCardVisibility.
        val card2 = rootView.findViewById<CardView>(ViewIds.card_choose_2)
        if (card2.visibility == View.VISIBLE) {
            card2.post(CardFadeOutRunnable(card2))
        }
        Log.e("clear", "lottery data")
        if (seriesList.isNotEmpty()) {
            seriesList.clear()
        }
        // Fills seriesCount times saungCount entries of ("z", 0). Because 0 lies below 100000,
        // areAllTicketsValid returns false here, so bindTickets leaves saving disabled.
        for (s in 0 until seriesCount) {
            val saungList = ArrayList<SaungYayModel>()
            for (i in 0 until saungCount) saungList.add(SaungYayModel("z", 0))
            seriesList.add(LotterySeriesModel(saungList))
        }
        bindTickets(seriesList)
    }

    /**
     * Builds a new two-button confirm dialog on each call. Yes is wired with index 0 and no with
     * index 1, both to DialogDismissListener.
     */
    fun showExitAlert() {
        dialogExitAlert = AlertDialog.Builder(context).create()
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null, false)
        val txts = listOf<TextView>(
            v.findViewById(ViewIds.tv_noti_title),
            v.findViewById(ViewIds.tv_noti_content),
            v.findViewById(ViewIds.tv_yes),
            v.findViewById(ViewIds.tv_no))
        for (t in txts) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)
        v.findViewById<TextView>(ViewIds.tv_noti_title).text = context.getString(R.string.toconfirm)
        v.findViewById<TextView>(ViewIds.tv_noti_content).text = context.getString(R.string.sure_to_exit)
        v.findViewById<TextView>(ViewIds.tv_yes).text = context.getString(R.string.exit_yes)
        v.findViewById<TextView>(ViewIds.tv_no).text = context.getString(R.string.exit_no)
        v.findViewById<TextView>(ViewIds.tv_yes).setOnClickListener(DialogDismissListener(0, this))
        v.findViewById<TextView>(ViewIds.tv_no).setOnClickListener(DialogDismissListener(1, this))
        dialogExitAlert.setView(v)
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialogExitAlert.window?.setBackgroundDrawable(ColorDrawable(0))
        dialogExitAlert.window?.setWindowAnimations(R.style.sweet_dialog_animation)
        if (!dialogExitAlert.isShowing) dialogExitAlert.show()
    }

    /**
     * A one-button notice. The title view is styled but keeps the text from its layout, and the no
     * button is hidden.
     */
    fun showWarningDialog() {
        dialogWarningInternetSimpleTypeFirstChoose = AlertDialog.Builder(context).create()
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null, false)
        val txts = listOf<TextView>(
            v.findViewById(ViewIds.tv_noti_title),
            v.findViewById(ViewIds.tv_noti_content),
            v.findViewById(ViewIds.tv_yes))
        for (t in txts) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)
        v.findViewById<TextView>(ViewIds.tv_noti_content).text = context.getString(R.string.warning_in_internet_and_simple_type)
        v.findViewById<TextView>(ViewIds.tv_yes).text = context.getString(R.string.i_know)
        // INVISIBLE keeps the button's space in the layout, so the yes button stays where it is.
        v.findViewById<TextView>(ViewIds.tv_no).visibility = View.INVISIBLE
        // Stores false for the first-time flag with commit, which writes at once, and then closes
        // the dialog. Nothing happens if the dialog is not showing.
        v.findViewById<TextView>(ViewIds.tv_yes).setOnClickListener {
            if (dialogWarningInternetSimpleTypeFirstChoose.isShowing) {
                AppPrefs.editor.putBoolean("first_time_internet_and_simple_type_choose", false).commit()
                dialogWarningInternetSimpleTypeFirstChoose.dismiss()
            }
        }
        dialogWarningInternetSimpleTypeFirstChoose.setView(v)
        // Back presses and taps outside cannot close the dialog, so it closes through the yes
        // button, which also writes the flag.
        dialogWarningInternetSimpleTypeFirstChoose.setCancelable(false)
        dialogWarningInternetSimpleTypeFirstChoose.window?.setBackgroundDrawable(ColorDrawable(0))
        dialogWarningInternetSimpleTypeFirstChoose.window?.setWindowAnimations(R.style.sweet_dialog_animation)
        if (!dialogWarningInternetSimpleTypeFirstChoose.isShowing) dialogWarningInternetSimpleTypeFirstChoose.show()
    }

    /**
     * Matches the tapped view against R.id constants and handles the seven targets registered in
     * init.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The saung-yay row opens the sheet from SeriesSheetDialog.FACTORY.
            R.id.btn_saung_yay -> {
                val sheet = SeriesSheetDialog.FACTORY.create()
                val fm = (context as GenerateLotteryTicketsActivity).supportFragmentManager
                val tag = "ChooseSaungYayBottomSheetDialogFragment"
                // The tag check means a second tap opens no second copy while a sheet with that
                // tag is attached.
                if (fm.findFragmentByTag(tag) == null) {
                    sheet.show(fm, tag)
                }
            }
            // Builds one label per series, then opens the price confirm dialog.
            R.id.btn_save_tickets -> {
                if (savedLabels.isNotEmpty()) {
                    savedLabels.clear()
                }
                // For each entry the label gets chars, a space, nums and an underscore. For
                // example, (X, 123456) and (Y, 123457) give "X 123456_Y 123457_".
                for (series in seriesList) {
                    var pairs = ""
                    for (s in series.saungs) {
                        pairs = StringBuilder().append(pairs).append(s.chars).append(' ').append(s.nums).append('_').toString()
                    }
                    // Removes the trailing underscore. A series with no entries leaves an empty
                    // string, and substring(0, -1) then throws, so every series must hold at least
                    // one entry here.
                    val key = pairs.substring(0, pairs.length - 1)
                    savedLabels.add(key)
                }
                // Reads the stored value, or 11 when the key was never written.
                val kyain = AppPrefs.sharedPreferences.getInt("LotteryKyain", 11)
                // These values are copied now and handed to SaveTicketsClickListener, so it works
                // with the counts that were shown in the dialog.
                val series = seriesCount
                val type = typeIndex
                val typeName = rootView.findViewById<TextView>(ViewIds.tv_choose_type).text.toString()
                val saung = saungCount
                val saungName = rootView.findViewById<TextView>(ViewIds.tv_choose_saung_yay).text.toString()

                dialogSaveTicketsConfirm = AlertDialog.Builder(context).create()
                val v = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_save_lottery_tickets, null, false)
                val txts = listOf<TextView>(
                    v.findViewById(ViewIds.tv_confirm_save_tickets_title),
                    v.findViewById(ViewIds.tv_save_tickets_a_kyain),
                    v.findViewById(ViewIds.tv_save_tickets_a_kyain_data),
                    v.findViewById(ViewIds.tv_save_tickets_series),
                    v.findViewById(ViewIds.tv_save_tickets_series_data),
                    v.findViewById(ViewIds.tv_save_tickets_type),
                    v.findViewById(ViewIds.tv_save_tickets_type_data),
                    v.findViewById(ViewIds.tv_save_tickets_saung_yay),
                    v.findViewById(ViewIds.tv_save_tickets_saung_yay_data),
                    v.findViewById(ViewIds.tv_save_tickets_price),
                    v.findViewById(ViewIds.tv_save_ticket),
                    v.findViewById(ViewIds.tv_dnt_save_ticket))
                for (t in txts) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)
                // Looks up a counter by type and saung count. When one exists, its limit becomes
                // the starting price.
                val stateCounter: CounterState? = ticketSaveListener?.getCounterState(type, saung)
                if (stateCounter != null) {
                    v.findViewById<MMEditText>(ViewIds.edt_save_tickets_price_data).setText(stateCounter.getLimit().toString())
                }
                // The dialog's save button is enabled only when the price field already holds
                // text. Later edits go to PriceTextWatcher, which is given this host and the
                // dialog view.
                if (v.findViewById<EditText>(ViewIds.edt_save_tickets_price_data).text.isNotEmpty()) {
                    v.findViewById<TextView>(ViewIds.tv_save_ticket).isEnabled = true
                    v.findViewById<TextView>(ViewIds.tv_save_ticket).setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                } else {
                    v.findViewById<TextView>(ViewIds.tv_save_ticket).isEnabled = false
                    v.findViewById<TextView>(ViewIds.tv_save_ticket).setTextColor(ContextCompat.getColor(context, R.color.green_disabled))
                }
                // Each figure is converted with toMyanmarDigits and followed by its unit string.
                v.findViewById<TextView>(ViewIds.tv_save_tickets_a_kyain_data).text = "${BurmeseDigits.instance.toMyanmarDigits(kyain.toString())} ${context.getString(R.string.kyain_myout)}"
                v.findViewById<TextView>(ViewIds.tv_save_tickets_series_data).text = "${BurmeseDigits.instance.toMyanmarDigits(series.toString())} ${context.getString(R.string.series)}"
                v.findViewById<TextView>(ViewIds.tv_save_tickets_type_data).text = typeName
                v.findViewById<TextView>(ViewIds.tv_save_tickets_saung_yay_data).text = saungName
                v.findViewById<MMEditText>(ViewIds.edt_save_tickets_price_data).addTextChangedListener(PriceTextWatcher(this, v))
                v.findViewById<TextView>(ViewIds.tv_dnt_save_ticket).setOnClickListener(ConfirmDialogDismissListener(this))
                // The listener receives the captured kyain, series, type and saung values, the
                // dialog view and the counter state, which may be null.
                v.findViewById<TextView>(ViewIds.tv_save_ticket).setOnClickListener(SaveTicketsClickListener(this, kyain, series, type, saung, v, stateCounter))
                dialogSaveTicketsConfirm.setView(v)
                // Not cancelable, so the dialog closes through its two buttons.
                dialogSaveTicketsConfirm.setCancelable(false)
                dialogSaveTicketsConfirm.window?.setBackgroundDrawable(ColorDrawable(0))
                dialogSaveTicketsConfirm.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                // The keyboard shows when the dialog takes focus, so the price can be typed
                // straight away.
                dialogSaveTicketsConfirm.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                if (!dialogSaveTicketsConfirm.isShowing) dialogSaveTicketsConfirm.show()
            }
            // The series row opens the count sheet under its own tag, with the same guard against
            // a second copy.
            R.id.btn_series -> {
                val sheet = SeriesCountSheetDialog.FACTORY.create()
                val fm = (context as GenerateLotteryTicketsActivity).supportFragmentManager
                val tag = "ChooseSeriesBottomSheetDialogFragment"
                if (fm.findFragmentByTag(tag) == null) {
                    sheet.show(fm, tag)
                }
            }
            // The type row opens the types sheet, guarded by its tag in the same way.
            R.id.btn_type -> {
                val sheet = TypesSheetDialog.FACTORY.create()
                val fm = (context as GenerateLotteryTicketsActivity).supportFragmentManager
                val tag = "ChooseTypesBottomSheetDialogFragment"
                if (fm.findFragmentByTag(tag) == null) {
                    sheet.show(fm, tag)
                }
            }
            // The close icon asks for confirmation through showExitAlert rather than leaving at
            // once.
            R.id.iv_close_g_tickets -> showExitAlert()
            // Opens the character keypad and seeds its display from the main field, unless that
            // field still shows its placeholder. The OK key and the clear icon are enabled only
            // when text is seeded.
            R.id.tv_lottery_character -> {
                val current = rootView.findViewById<TextView>(ViewIds.tv_lottery_character).text.toString()
                dialogChooseCharacters = AlertDialog.Builder(this.context).create()
                val v = LayoutInflater.from(this.context).inflate(R.layout.dialog_lottery_characters_chooser, null, false)
                val txts = listOf<TextView>(v.findViewById(ViewIds.tv_characters))
                for (t in txts) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)
                val keys = listOf<TextView>(
                    v.findViewById(ViewIds.btn_ka),
                    v.findViewById(ViewIds.btn_kha_khway),
                    v.findViewById(ViewIds.btn_ga_ngal),
                    v.findViewById(ViewIds.btn_gha_gyi),
                    v.findViewById(ViewIds.btn_nga),
                    v.findViewById(ViewIds.btn_sa_lone),
                    v.findViewById(ViewIds.btn_sa_lain),
                    v.findViewById(ViewIds.btn_za_gwal),
                    v.findViewById(ViewIds.btn_za_myin_zwe),
                    v.findViewById(ViewIds.btn_nya),
                    v.findViewById(ViewIds.btn_ta_talin_chate),
                    v.findViewById(ViewIds.btn_hta_won_bae),
                    v.findViewById(ViewIds.btn_da_yin_kouk),
                    v.findViewById(ViewIds.btn_da_yay_hmoke),
                    v.findViewById(ViewIds.btn_na_gyi),
                    v.findViewById(ViewIds.btn_ta_won_puu),
                    v.findViewById(ViewIds.btn_hta_sin_htoo),
                    v.findViewById(ViewIds.btn_da_dwe),
                    v.findViewById(ViewIds.btn_da_oak_chaike),
                    v.findViewById(ViewIds.btn_na_ngal),
                    v.findViewById(ViewIds.btn_pa_zouk),
                    v.findViewById(ViewIds.btn_pha_oo_htoke),
                    v.findViewById(ViewIds.btn_ba_hta_chaike),
                    v.findViewById(ViewIds.btn_ba_gone),
                    v.findViewById(ViewIds.btn_ma),
                    v.findViewById(ViewIds.btn_ya_palet),
                    v.findViewById(ViewIds.btn_ya_gouk),
                    v.findViewById(ViewIds.btn_la),
                    v.findViewById(ViewIds.btn_wa),
                    v.findViewById(ViewIds.btn_tha),
                    v.findViewById(ViewIds.btn_ha),
                    v.findViewById(ViewIds.btn_la_gyi),
                    v.findViewById(ViewIds.btn_ah),
                    v.findViewById(ViewIds.btn_char_ok))
                for (t in keys) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)

                if (current == context.getString(R.string.characters)) {
                    setClearState(v.findViewById(ViewIds.btn_char_ok), v.findViewById(ViewIds.iv_char_clear), false)
                } else {
                    setClearState(v.findViewById(ViewIds.btn_char_ok), v.findViewById(ViewIds.iv_char_clear), true)
                    v.findViewById<TextView>(ViewIds.tv_characters).text = current
                }
                val fadeIn = AnimationUtils.loadAnimation(this.context, android.R.anim.fade_in)
                val bounce = AnimationUtils.loadAnimation(this.context, R.anim.alert_enter)
                // One shared listener serves every key; the index selects the key's action.
                v.findViewById<ImageView>(ViewIds.iv_char_backspace).setOnClickListener(CharacterButtonListener(10, this, v, fadeIn))
                // A long press on backspace goes to a separate listener from the short tap.
                v.findViewById<ImageView>(ViewIds.iv_char_backspace).setOnLongClickListener(LongClickResetListener(this, v, fadeIn))
                v.findViewById<ImageView>(ViewIds.iv_char_clear).setOnClickListener(CharacterButtonListener(29, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ka).setOnClickListener(CharacterButtonListener(30, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_kha_khway).setOnClickListener(CharacterButtonListener(31, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ga_ngal).setOnClickListener(CharacterButtonListener(32, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_gha_gyi).setOnClickListener(CharacterButtonListener(33, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_nga).setOnClickListener(CharacterButtonListener(34, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_sa_lone).setOnClickListener(CharacterButtonListener(35, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_sa_lain).setOnClickListener(CharacterButtonListener(0, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_za_gwal).setOnClickListener(CharacterButtonListener(1, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_za_myin_zwe).setOnClickListener(CharacterButtonListener(2, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_nya).setOnClickListener(CharacterButtonListener(3, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ta_talin_chate).setOnClickListener(CharacterButtonListener(4, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_hta_won_bae).setOnClickListener(CharacterButtonListener(5, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_da_yin_kouk).setOnClickListener(CharacterButtonListener(6, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_da_yay_hmoke).setOnClickListener(CharacterButtonListener(7, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_na_gyi).setOnClickListener(CharacterButtonListener(8, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ta_won_puu).setOnClickListener(CharacterButtonListener(9, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_hta_sin_htoo).setOnClickListener(CharacterButtonListener(11, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_da_dwe).setOnClickListener(CharacterButtonListener(12, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_da_oak_chaike).setOnClickListener(CharacterButtonListener(13, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_na_ngal).setOnClickListener(CharacterButtonListener(14, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_pa_zouk).setOnClickListener(CharacterButtonListener(15, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_pha_oo_htoke).setOnClickListener(CharacterButtonListener(16, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ba_hta_chaike).setOnClickListener(CharacterButtonListener(17, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ba_gone).setOnClickListener(CharacterButtonListener(18, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ma).setOnClickListener(CharacterButtonListener(19, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ya_palet).setOnClickListener(CharacterButtonListener(20, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ya_gouk).setOnClickListener(CharacterButtonListener(21, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_la).setOnClickListener(CharacterButtonListener(22, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_wa).setOnClickListener(CharacterButtonListener(23, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_tha).setOnClickListener(CharacterButtonListener(24, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ha).setOnClickListener(CharacterButtonListener(25, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_la_gyi).setOnClickListener(CharacterButtonListener(26, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_ah).setOnClickListener(CharacterButtonListener(27, this, v, fadeIn))
                // The OK key gets the bounce animation, while every other key gets the fade-in.
                v.findViewById<TextView>(ViewIds.btn_char_ok).setOnClickListener(CharacterButtonListener(28, this, v, bounce))
                v.findViewById<ImageView>(ViewIds.iv_close_char_choosers).setOnClickListener(DismissClickListener(this))
                val dialog = dialogChooseCharacters
                dialog.setView(v)
                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                if (!dialog.isShowing) dialog.show()
            }
            // Opens the number keypad, seeded from the main number field unless it still shows its
            // placeholder.
            R.id.tv_lottery_numbers -> {
                val current = rootView.findViewById<TextView>(ViewIds.tv_lottery_numbers).text.toString()
                dialogChooseNumbers = AlertDialog.Builder(this.context).create()
                val v = LayoutInflater.from(this.context).inflate(R.layout.dialog_lottery_numbers_chooser, null, false)
                val txts = listOf<TextView>(v.findViewById(ViewIds.tv_numbers))
                for (t in txts) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)
                val keys = listOf<TextView>(
                    v.findViewById(ViewIds.btn_one),
                    v.findViewById(ViewIds.btn_two),
                    v.findViewById(ViewIds.btn_three),
                    v.findViewById(ViewIds.btn_four),
                    v.findViewById(ViewIds.btn_five),
                    v.findViewById(ViewIds.btn_six),
                    v.findViewById(ViewIds.btn_seven),
                    v.findViewById(ViewIds.btn_eight),
                    v.findViewById(ViewIds.btn_nine),
                    v.findViewById(ViewIds.btn_zero),
                    v.findViewById(ViewIds.btn_num_ok))
                for (t in keys) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)

                val fadeIn = AnimationUtils.loadAnimation(this.context, android.R.anim.fade_in)
                val bounce = AnimationUtils.loadAnimation(this.context, R.anim.alert_enter)
                if (current == context.getString(R.string.numbers)) {
                    setClearState(v.findViewById(ViewIds.btn_num_ok), v.findViewById(ViewIds.iv_num_clear), false)
                } else {
                    setClearState(v.findViewById(ViewIds.btn_num_ok), v.findViewById(ViewIds.iv_num_clear), true)
                    v.findViewById<TextView>(ViewIds.tv_numbers).text = current
                }
                // One shared listener serves every key; the index selects the key's action.
                v.findViewById<ImageView>(ViewIds.iv_num_backspace).setOnClickListener(NumberPadListener(4, this, v, fadeIn))
                v.findViewById<ImageView>(ViewIds.iv_num_backspace).setOnLongClickListener(NumbersLongClickListener(this, v, fadeIn))
                v.findViewById<ImageView>(ViewIds.iv_num_clear).setOnClickListener(NumberPadListener(5, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_one).setOnClickListener(NumberPadListener(6, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_two).setOnClickListener(NumberPadListener(7, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_three).setOnClickListener(NumberPadListener(8, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_four).setOnClickListener(NumberPadListener(9, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_five).setOnClickListener(NumberPadListener(10, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_six).setOnClickListener(NumberPadListener(11, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_seven).setOnClickListener(NumberPadListener(0, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_eight).setOnClickListener(NumberPadListener(1, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_nine).setOnClickListener(NumberPadListener(2, this, v, fadeIn))
                v.findViewById<TextView>(ViewIds.btn_zero).setOnClickListener(NumberPadListener(3, this, v, fadeIn))
                // OK goes to TicketNumberSubmitListener instead of the shared pad listener.
                v.findViewById<TextView>(ViewIds.btn_num_ok).setOnClickListener(TicketNumberSubmitListener(this, v, bounce))
                // The close icon has its own dismiss listener, separate from the character
                // chooser's.
                v.findViewById<ImageView>(ViewIds.iv_close_num_choosers).setOnClickListener(DialogDismissClickListener(this))
                val dialog = dialogChooseNumbers
                dialog.setView(v)
                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                if (!dialog.isShowing) dialog.show()
            }
        }
    }

    /**
     * Shows the given series in the expanding list and updates the save button to match their
     * validity.
     */
    fun bindTickets(list: ArrayList<LotterySeriesModel>) {
        // A GONE header is first made INVISIBLE so it takes part in layout. The posted animator
        // then runs after that layout pass.
        if (rootView.findViewById<TextView>(ViewIds.tv_generated_tickets).visibility == View.GONE) {
            rootView.findViewById<TextView>(ViewIds.tv_generated_tickets).visibility = View.INVISIBLE
            rootView.findViewById<TextView>(ViewIds.tv_generated_tickets).post(GeneratedTicketsAnimator(this))
        }
        val expandingList = rootView.findViewById<AHAExpandingList>(ViewIds.expanding_list)
        // A new binder is made on every call, and this host is set as its listener only after the
        // binder is built.
        ticketListBinder = TicketListBinder(expandingList, list, context)
        ticketListBinder?.listener = this
        // Saving follows areAllTicketsValid at bind time. For example, the zero-number entries of
        // types 5 and 6 keep it disabled.
        setSaveEnabled(areAllTicketsValid())
    }

    /**
     * Opens a second character chooser with its own layout. When animate is true, an accepted
     * choice also sets the type, the saung count and the start letter on the main screen.
     */
    fun showCharactersDialog(current: String, animate: Boolean) {
        dialogChooseCharacters = AlertDialog.Builder(context).create()
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_lottery_last_characters_chcooser, null, false)
        val txts = listOf<TextView>(
            v.findViewById(ViewIds.tv_characters),
            v.findViewById(ViewIds.tv_choose_last_chars))
        for (t in txts) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)
        val keys = listOf<TextView>(
            v.findViewById(ViewIds.btn_ka),
            v.findViewById(ViewIds.btn_kha_khway),
            v.findViewById(ViewIds.btn_ga_ngal),
            v.findViewById(ViewIds.btn_gha_gyi),
            v.findViewById(ViewIds.btn_nga),
            v.findViewById(ViewIds.btn_sa_lone),
            v.findViewById(ViewIds.btn_sa_lain),
            v.findViewById(ViewIds.btn_za_gwal),
            v.findViewById(ViewIds.btn_za_myin_zwe),
            v.findViewById(ViewIds.btn_nya),
            v.findViewById(ViewIds.btn_ta_talin_chate),
            v.findViewById(ViewIds.btn_hta_won_bae),
            v.findViewById(ViewIds.btn_da_yin_kouk),
            v.findViewById(ViewIds.btn_da_yay_hmoke),
            v.findViewById(ViewIds.btn_na_gyi),
            v.findViewById(ViewIds.btn_ta_won_puu),
            v.findViewById(ViewIds.btn_hta_sin_htoo),
            v.findViewById(ViewIds.btn_da_dwe),
            v.findViewById(ViewIds.btn_da_oak_chaike),
            v.findViewById(ViewIds.btn_na_ngal),
            v.findViewById(ViewIds.btn_pa_zouk),
            v.findViewById(ViewIds.btn_pha_oo_htoke),
            v.findViewById(ViewIds.btn_ba_hta_chaike),
            v.findViewById(ViewIds.btn_ba_gone),
            v.findViewById(ViewIds.btn_ma),
            v.findViewById(ViewIds.btn_ya_palet),
            v.findViewById(ViewIds.btn_ya_gouk),
            v.findViewById(ViewIds.btn_la),
            v.findViewById(ViewIds.btn_wa),
            v.findViewById(ViewIds.btn_tha),
            v.findViewById(ViewIds.btn_ha),
            v.findViewById(ViewIds.btn_la_gyi),
            v.findViewById(ViewIds.btn_ah),
            v.findViewById(ViewIds.btn_char_ok))
        for (t in keys) FontManager.fontUtils.applyTypeface(t, FontManager.typeface)

        // An empty current string leaves the display as laid out, with OK and clear disabled.
        if (current.isEmpty()) {
            setClearState(v.findViewById(ViewIds.btn_char_ok), v.findViewById(ViewIds.iv_char_clear), false)
        } else {
            setClearState(v.findViewById(ViewIds.btn_char_ok), v.findViewById(ViewIds.iv_char_clear), true)
            v.findViewById<TextView>(ViewIds.tv_characters).text = current
        }
        val fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        AnimationUtils.loadAnimation(context, R.anim.alert_enter)
        // One shared listener serves every key; the index selects the key's action.
        v.findViewById<ImageView>(ViewIds.iv_char_backspace).setOnClickListener(CharButtonListener(10, this, v, fadeIn))
        // A long press resets the display to the placeholder and disables OK and clear. It returns
        // true to consume the press, so no click follows it.
        v.findViewById<ImageView>(ViewIds.iv_char_backspace).setOnLongClickListener {
            if (v.findViewById<TextView>(ViewIds.tv_characters).text.toString() != context.getString(R.string.characters)) {
                v.findViewById<TextView>(ViewIds.tv_characters).text = context.getString(R.string.characters)
                v.findViewById<TextView>(ViewIds.tv_characters).startAnimation(fadeIn)
                setClearState(v.findViewById(ViewIds.btn_char_ok), v.findViewById(ViewIds.iv_char_clear), false)
            }
            true
        }
        v.findViewById<ImageView>(ViewIds.iv_char_clear).setOnClickListener(CharButtonListener(28, this, v, fadeIn))
        v.findViewById<ImageView>(ViewIds.iv_close_char_choosers).setOnClickListener(DismissClickListener(this))
        v.findViewById<TextView>(ViewIds.btn_ka).setOnClickListener(CharButtonListener(29, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_kha_khway).setOnClickListener(CharButtonListener(30, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ga_ngal).setOnClickListener(CharButtonListener(31, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_gha_gyi).setOnClickListener(CharButtonListener(32, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_nga).setOnClickListener(CharButtonListener(33, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_sa_lone).setOnClickListener(CharButtonListener(34, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_sa_lain).setOnClickListener(CharButtonListener(0, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_za_gwal).setOnClickListener(CharButtonListener(1, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_za_myin_zwe).setOnClickListener(CharButtonListener(2, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_nya).setOnClickListener(CharButtonListener(3, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ta_talin_chate).setOnClickListener(CharButtonListener(4, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_hta_won_bae).setOnClickListener(CharButtonListener(5, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_da_yin_kouk).setOnClickListener(CharButtonListener(6, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_da_yay_hmoke).setOnClickListener(CharButtonListener(7, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_na_gyi).setOnClickListener(CharButtonListener(8, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ta_won_puu).setOnClickListener(CharButtonListener(9, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_hta_sin_htoo).setOnClickListener(CharButtonListener(11, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_da_dwe).setOnClickListener(CharButtonListener(12, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_da_oak_chaike).setOnClickListener(CharButtonListener(13, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_na_ngal).setOnClickListener(CharButtonListener(14, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_pa_zouk).setOnClickListener(CharButtonListener(15, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_pha_oo_htoke).setOnClickListener(CharButtonListener(16, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ba_hta_chaike).setOnClickListener(CharButtonListener(17, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ba_gone).setOnClickListener(CharButtonListener(18, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ma).setOnClickListener(CharButtonListener(19, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ya_palet).setOnClickListener(CharButtonListener(20, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ya_gouk).setOnClickListener(CharButtonListener(21, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_la).setOnClickListener(CharButtonListener(22, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_wa).setOnClickListener(CharButtonListener(23, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_tha).setOnClickListener(CharButtonListener(24, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ha).setOnClickListener(CharButtonListener(25, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_la_gyi).setOnClickListener(CharButtonListener(26, this, v, fadeIn))
        v.findViewById<TextView>(ViewIds.btn_ah).setOnClickListener(CharButtonListener(27, this, v, fadeIn))
        // OK accepts only text that exactly matches an entry of getSyllables. Anything else shows
        // a warning toast and leaves the dialog open.
        v.findViewById<TextView>(ViewIds.btn_char_ok).setOnClickListener {
            if (BurmeseDigits.instance.getSyllables().contains(v.findViewById<TextView>(ViewIds.tv_characters).text.toString())) {
                if (dialogChooseCharacters.isShowing) {
                    dialogChooseCharacters.dismiss()
                }
                selectedCharacters = v.findViewById<TextView>(ViewIds.tv_characters).text.toString()
                val shouldAnimate = animate
                if (selectedCharacters.isNotEmpty()) {
                    if (!generatedBurmeseAlphabetList.isEmpty()) {
                        generatedBurmeseAlphabetList.clear()
                    }
                    var idx = 0
                    // Collects syllables from index 0 until the chosen one. The loop ends because
                    // the contains check above already proved that a match exists.
                    while (BurmeseDigits.instance.getSyllables()[idx] != selectedCharacters) {
                        generatedBurmeseAlphabetList.add(BurmeseDigits.instance.getSyllables()[idx])
                        idx++
                    }
                    generatedBurmeseAlphabetList.add(selectedCharacters)
                    // When animate is false, only selectedCharacters and the alphabet list change,
                    // and saungCount, startChar and the labels keep their values.
                    if (shouldAnimate) {
                        val bounceEnter = AnimationUtils.loadAnimation(context, R.anim.alert_enter)
                        rootView.findViewById<TextView>(ViewIds.tv_choose_type).text = context.getString(R.string.type_mingalar_couple)
                        // The saung count becomes the size of the list. For example, choosing the
                        // fifth syllable gives 5, shown in Myanmar digits.
                        saungCount = generatedBurmeseAlphabetList.size
                        rootView.findViewById<TextView>(ViewIds.tv_choose_saung_yay).text = "${BurmeseDigits.instance.toMyanmarDigits(saungCount.toString())} ${context.getString(R.string.saung_twal)}"
                        rootView.findViewById<TextView>(ViewIds.tv_choose_saung_yay).startAnimation(bounceEnter)
                        // Called after the type and saung-yay labels are set, because
                        // updateCardVisibility reads those labels.
                        updateCardVisibility()
                        // Disables the saung-yay row and shows its overlay, so the count stays
                        // tied to the chosen letters.
                        setOptionDisabled(3, false)
                        // The first syllable becomes the start letter, and the character field is
                        // locked with its overlay shown.
                        startChar = generatedBurmeseAlphabetList[0]
                        rootView.findViewById<TextView>(ViewIds.tv_lottery_character).text = generatedBurmeseAlphabetList[0]
                        rootView.findViewById<TextView>(ViewIds.tv_lottery_character).isEnabled = false
                        rootView.findViewById<TextView>(ViewIds.tv_lottery_character).startAnimation(bounceEnter)
                        rootView.findViewById<View>(ViewIds.tv_lottery_character_disabled).visibility = View.VISIBLE
                    }
                }
            } else {
                Toasty.warning(context, context.getString(R.string.invalid_chars), Toast.LENGTH_SHORT, true).show()
            }
        }
        val dialog = dialogChooseCharacters
        dialog.setView(v)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setWindowAnimations(R.style.sweet_dialog_animation)
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Maps option 1, 2 or 3 to a row and its dot. Any other value returns with nothing changed.
     */
    fun setOptionEnabled(type: Int, enabled: Boolean) {
        val animIn = AnimationUtils.loadAnimation(context, R.anim.alert_enter)
        var sectionId = 0
        var dotId = 0
        when (type) {
            1 -> {
                sectionId = ViewIds.btn_series
                dotId = ViewIds.dot_series
            }
            2 -> {
                sectionId = ViewIds.btn_type
                dotId = ViewIds.dot_type
            }
            3 -> {
                sectionId = ViewIds.btn_saung_yay
                dotId = ViewIds.dot_saung_yay
            }
            else -> return
        }
        rootView.findViewById<RelativeLayout>(sectionId).isEnabled = enabled
        val dot = rootView.findViewById<View>(dotId)
        // An enabled dot gets the normal drawable and plays the enter animation. A disabled dot
        // only switches to the grey drawable.
        if (enabled) {
            dot.setBackgroundResource(R.drawable.ic_dot)
            dot.startAnimation(animIn)
        } else {
            dot.setBackgroundResource(R.drawable.ic_dot_disabled)
        }
    }

    /**
     * Enabling a chooser's OK key also shows its clear icon. Disabling greys the key and hides the
     * icon with INVISIBLE, which keeps its space in the layout.
     */
    fun setClearState(choose: TextView, clear: ImageView, enabled: Boolean) {
        choose.isEnabled = enabled
        if (enabled) {
            clear.visibility = View.VISIBLE
            choose.setTextColor(context.resources.getColor(R.color.colorAccent))
        } else {
            choose.setTextColor(context.resources.getColor(R.color.green_disabled))
            clear.visibility = View.INVISIBLE
        }
    }

    /**
     * Forwards unchanged to setClearState, as do updateOkState and updateButtons below.
     */
    fun setCharOkState(choose: TextView, clear: ImageView, enabled: Boolean) = setClearState(choose, clear, enabled)

    fun updateOkState(choose: TextView, clear: ImageView, enabled: Boolean) = setClearState(choose, clear, enabled)

    fun updateButtons(choose: TextView, clear: ImageView, enabled: Boolean) = setClearState(choose, clear, enabled)

    /** The start letters were typed: the tickets follow them. */
    fun onCharacterChosen() = generateTickets()

    /**
     * Sets the enabled state of the main save button and its colour together.
     */
    fun setSaveEnabled(enabled: Boolean) {
        val btn = rootView.findViewById<TextView>(ViewIds.btn_save_tickets)
        btn.isEnabled = enabled
        val res = context.resources
        if (enabled) {
            rootView.findViewById<TextView>(ViewIds.btn_save_tickets).setTextColor(res.getColor(R.color.colorAccent))
        } else {
            rootView.findViewById<TextView>(ViewIds.btn_save_tickets).setTextColor(res.getColor(R.color.green_disabled))
        }
    }

    /**
     * Despite its name, true enables the row and removes its overlay with GONE, and false disables
     * the row and shows the overlay. Both cases use setOptionEnabled for the row and the dot.
     */
    fun setOptionDisabled(type: Int, enabled: Boolean) {
        when (type) {
            1 -> {
                setOptionEnabled(type, enabled)
                if (enabled) {
                    rootView.findViewById<View>(ViewIds.btn_series_disabled).visibility = View.GONE
                } else {
                    rootView.findViewById<View>(ViewIds.btn_series_disabled).visibility = View.VISIBLE
                }
            }
            2 -> {
                setOptionEnabled(type, enabled)
                if (enabled) {
                    rootView.findViewById<View>(ViewIds.btn_type_disabled).visibility = View.GONE
                } else {
                    rootView.findViewById<View>(ViewIds.btn_type_disabled).visibility = View.VISIBLE
                }
            }
            3 -> {
                setOptionEnabled(type, enabled)
                if (enabled) {
                    rootView.findViewById<View>(ViewIds.btn_saung_yay_disabled).visibility = View.GONE
                } else {
                    rootView.findViewById<View>(ViewIds.btn_saung_yay_disabled).visibility = View.VISIBLE
                }
            }
            else -> Unit
        }
    }

    /**
     * Numbers run on across series, and every entry carries startChar. Starting at 999998 with two
     * series of two entries gives 999998 and 999999, then 100000 and 100001, because of the wrap.
     */
    fun generateSequentialTickets() {
        if (seriesList.isNotEmpty()) {
            seriesList.clear()
        }
        var number = startNumberText.toInt()
        for (i in 0 until seriesCount) {
            val saungList = ArrayList<SaungYayModel>()
            for (j in 0 until saungCount) {
                if (number >= 1_000_000) number = 100_000
                saungList.add(SaungYayModel(startChar, number))
                number++
            }
            seriesList.add(LotterySeriesModel(saungList))
        }
        bindTickets(seriesList)
    }

    /**
     * Closes the progress dialog only if it is showing, so calling this twice does nothing the
     * second time.
     */
    override fun hideProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Types 5 and 6 never bring in the second card here, since generateTickets fades it out for
     * them.
     */
    fun updateCardVisibility() {
        if (typeIndex == 5 || typeIndex == 6) return
        val valid = rootView.findViewById<TextView>(ViewIds.tv_choose_series).text.toString() != context.getString(R.string.choose)
            && rootView.findViewById<TextView>(ViewIds.tv_choose_type).text.toString() != context.getString(R.string.choose)
            && rootView.findViewById<TextView>(ViewIds.tv_choose_saung_yay).text.toString() != context.getString(R.string.choose)
        if (valid) {
            val layout = rootView.findViewById<CardView>(ViewIds.card_choose_2)
            // Only a GONE card is made INVISIBLE and slid in by a posted runnable. A card that is
            // already visible or INVISIBLE is left alone, so repeated calls do not restart the
            // animation.
            if (layout.visibility == View.GONE) {
                layout.visibility = View.INVISIBLE
                layout.post(CardSlideInRunnable(layout))
            }
        }
    }
}
