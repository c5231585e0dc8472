/*
 * Builds the screen that lists lottery prize winners: it inflates the layout, styles its labels
 * and toolbar, and wires a RecyclerView to a PrizeAdapter. All setup happens in the constructor,
 * and it only succeeds when the context is a SeePelneRelActivity. Stored profiles are read from
 * Realm once and handed to the adapter together with a winner list that starts empty. The adapter
 * reports selections and detail clicks back to this object, and error messages appear as Toasty
 * toasts.
 */
package app.lucky.guys

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.BurmeseDigits
import app.common.FontManager
import app.constants.ViewIds
import app.lottery.sell.history.PrizeHistory
import app.pelnerel.list.PelneRelAdapter
import app.pelnerel.list.PrizeAdapter
import app.prefs.AppPrefs
import app.state.ProfileState
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.SeePelneRelActivity
import io.realm.Realm
import es.dmoral.toasty.Toasty

@SuppressWarnings("ConstantConditions")

class PelneRelView(val context: Context, val realm: Realm) : SelectionListeners, PelneRelAdapter.OnLuckyGuyActionListener, PelneRelAdapter.OnLuckyGuyClickListener {

    //view initialize
    val rootView : View = View.inflate(context, R.layout.activity_see_lucky_guys, null)

    //callback initialize
    @JvmField
    var callback: SelectionListeners.StringSelectedListener? = null

    //Dialogs initialize
    var kyainNumber = AppPrefs.sharedPreferences.getInt("LotteryKyain", 11)-1
    /**
     * Must be assigned before getPhoneCallDialog or any other read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneCallDialog: AlertDialog

    //adapter and array list
    var guys: ArrayList<PrizeHistory>
    /**
     * Receives guys and the profile snapshot in its constructor below.
     */
    var guyAdapter: PrizeAdapter

    init {

        //copy all stored profiles into a plain list
        val profiles = ArrayList<ProfileState>()
        // addAll copies the current query results into a plain ArrayList, so profiles saved after
        // construction are not in this list.
        profiles.addAll(realm.where(ProfileState::class.java).findAll())

        //set text and type face
        for (view in arrayOf<View>(rootView.findViewById<TextView>(ViewIds.tv_no_lucky_guys),
                rootView.findViewById<TextView>(ViewIds.tv_total_lucky_guys_label),
                rootView.findViewById<TextView>(ViewIds.tv_total_lucky_guys_data))) {
            FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
        }

        //set toolbar
        (context as SeePelneRelActivity).setSupportActionBar(rootView.findViewById(ViewIds.toolbar))
        // The cast above requires a SeePelneRelActivity context. The action bar is only non-null
        // because setSupportActionBar ran first.
        val ab = context.getSupportActionBar()
        if (ab != null) {
            ab.setTitle("")
            ab.setDisplayHomeAsUpEnabled(true)
        }

        //set toolbar Text
        val titleView = rootView.findViewById<Toolbar>(ViewIds.toolbar).findViewById<TextView>(R.id.toolbar_title)
        // Shows the stored LotteryKyain value minus one, the same number kyainNumber holds, in
        // Myanmar digits inside parentheses; with nothing stored, the default 11 gives 10.
        titleView.text = StringBuilder()
                .append('(')
                .append(BurmeseDigits.instance.toMyanmarDigits("${AppPrefs.sharedPreferences.getInt("LotteryKyain", 11)-1}"))
                .append(") ")
                .append(context.getString(R.string.kyain_myout))
                .append(context.getString(R.string.lucky_list))
                .toString()

        //set toolbar Text type face
        for (view in arrayOf<View>(rootView.findViewById<Toolbar>(ViewIds.toolbar).findViewById(R.id.toolbar_title))) {
            FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
        }

        //Initialize the recycler view
        guys = ArrayList()
        guyAdapter = PrizeAdapter(context, guys, profiles)
        guyAdapter.selectListener = this
        // Both listener slots point at this object, so the adapter's callbacks arrive at the
        // interface methods this class implements.
        guyAdapter.detailListener = this

        //set recycler view param
        val rv = rootView.findViewById<RecyclerView>(ViewIds.rv_lucky_guys)
        rv.layoutManager = LinearLayoutManager(context)
        rv.setHasFixedSize(true)
        rv.adapter = guyAdapter
    }

    /**
     * Shows a toast message
     * @param message message
     */
    override fun showMessage(message:String){
        // A duration of 0 equals Toast.LENGTH_SHORT, and the last argument makes Toasty show its
        // error icon.
        Toasty.error(context, message, 0, true).show()
    }

    companion object {

        @JvmStatic
        fun getPhoneCallDialog(pelneRelView: PelneRelView) = pelneRelView.phoneCallDialog

    }
}
