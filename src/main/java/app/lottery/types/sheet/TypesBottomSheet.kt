/*
 * Builds a sheet offering six types; each type has an info icon and a selectable row, and all
 * twelve views share the single onClick registered in init. Tapping an icon gathers a title plus
 * index-aligned head and tail strings and shows them in a separate AlertDialog built by
 * showTypesInfo. Tapping a row passes one of six AppConstants codes to typesItemClickListener,
 * then asks presenter to close the sheet. The listener is taken from the context in init when the
 * context implements it, while presenter must be assigned from outside or no close request is
 * sent.
 */
package app.lottery.types.sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.FontManager
import app.constants.AppConstants
import app.constants.ViewIds
import app.support.AppUtils
import com.privonix.mmdevduoenterprise.R

/**
 * Acts as both the callback holder and the click listener for its own views, so every click on the
 * sheet arrives in onClick below.
 */
class TypesBottomSheet(context: Context) : OptionDialogCallbacks, View.OnClickListener {
    /**
     * Assigned only by showTypesInfo, and a new dialog replaces it on each icon tap; reading it
     * before the first icon tap throws UninitializedPropertyAccessException.
     */
    lateinit var dialogTypesInfo: AlertDialog
    /**
     * Has no initializer because init assigns it first, before anything reads it.
     */
    var mContext: Context
    /**
     * Stays null unless set from outside; while null, selecting a row reports the code but sends
     * no close request.
     */
    @JvmField var presenter: OptionDialogCallbacks.OptionActionListener? = null
    /**
     * Inflated from the constructor parameter rather than mContext, because this initializer runs
     * before init assigns mContext; the null parent means no layout params from a container are
     * applied.
     */
    @JvmField val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_choose_type_bottom_sheet, null, false)
    @JvmField var typesItemClickListener: OptionDialogCallbacks.OptionSelectionListener? = null

    /**
     * A null view gives a null viewId, which falls through every branch, so nothing is reported
     * and no dialog opens.
     */
    override fun onClick(src: View?) {
        val viewId = src?.id
        var title: String
        var heads: ArrayList<String>
        var tails: ArrayList<String>
        // In every icon branch, heads and tails have the same length and are read by index, so
        // heads[i] and tails[i] fill the same row of the info dialog.
        if (viewId != null && viewId == R.id.iv_type_saung_shal) {
            title = mContext.getString(R.string.type_saung_shal)
            heads = arrayListOf(mContext.getString(R.string.characters), mContext.getString(R.string.postfix_numbers))
            tails = arrayListOf(mContext.getString(R.string.only_one), mContext.getString(R.string.by_order))

        } else if (viewId != null && viewId == R.id.iv_type_htoo_shal) {
            title = mContext.getString(R.string.type_htoo_shal)
            // Three entries here and in the internet branch match the true flag passed below,
            // which makes the third row visible.
            heads = arrayListOf(
                mContext.getString(R.string.characters),
                mContext.getString(R.string.prefix_numbers),
                mContext.getString(R.string.postfix_numbers)
            )
            tails = arrayListOf(
                mContext.getString(R.string.only_one),
                mContext.getString(R.string.doubles),
                mContext.getString(R.string.by_order)
            )

        } else if (viewId != null && viewId == R.id.iv_type_hmwar_shal) {
            title = mContext.getString(R.string.type_hmwar_shal)
            heads = arrayListOf(mContext.getString(R.string.characters), mContext.getString(R.string.numbers))
            tails = arrayListOf(mContext.getString(R.string.by_order), mContext.getString(R.string.only_one))

        } else if (viewId != null && viewId == R.id.iv_type_mingalar_couple) {
            title = mContext.getString(R.string.type_mingalar_couple)
            heads = arrayListOf(mContext.getString(R.string.characters), mContext.getString(R.string.numbers))
            tails = arrayListOf(mContext.getString(R.string.variety), mContext.getString(R.string.only_one))

        } else if (viewId != null && viewId == R.id.iv_type_internet) {
            title = mContext.getString(R.string.type_internet)
            heads = arrayListOf(
                mContext.getString(R.string.characters),
                mContext.getString(R.string.second_numbers),
                mContext.getString(R.string.postfix_numbers)
            )
            // The same tail string appears twice, so the first two rows show identical tails.
            tails = arrayListOf(
                mContext.getString(R.string.by_order),
                mContext.getString(R.string.by_order),
                mContext.getString(R.string.only_one)
            )

        } else if (viewId != null && viewId == R.id.iv_type_simple) {
            title = mContext.getString(R.string.type_simple)
            heads = arrayListOf(mContext.getString(R.string.characters), mContext.getString(R.string.numbers))
            // Both tails use the same string, so rows one and two read alike.
            tails = arrayListOf(mContext.getString(R.string.different), mContext.getString(R.string.different))

        } else {
            // Placeholders keep every variable assigned on this path; row ids never reach
            // showTypesInfo, so these values are not displayed.
            title = ""
            heads = arrayListOf("", "", "")
            tails = arrayListOf("", "", "")
            if (viewId != null && viewId == R.id.btn_type_saung_shal) {
                // The code is reported before the close request, so the listener sees the
                // selection while the sheet is still open; the mapping runs saung to one, htoo to
                // two, hmwar to three, mingalar to four, internet to five and simple to six.
                typesItemClickListener?.onOptionSelected(AppConstants.getCodeOneValue())
                // The null check inside let behaves like presenter?.onOptionDialogClosed(), so a
                // null presenter skips only the close.
                presenter.let { p ->
                    if (p != null) {

                        p.onOptionDialogClosed()
                    }
                }

            } else if (viewId != null && viewId == R.id.btn_type_htoo_shal) {
                typesItemClickListener?.onOptionSelected(AppConstants.getCodeTwoValue())
                presenter.let { p ->
                    if (p != null) {

                        p.onOptionDialogClosed()
                    }
                }

            } else if (viewId != null && viewId == R.id.btn_type_hmwar_shal) {
                typesItemClickListener?.onOptionSelected(AppConstants.getCodeThreeValue())
                presenter.let { p ->
                    if (p != null) {

                        p.onOptionDialogClosed()
                    }
                }

            } else if (viewId != null && viewId == R.id.btn_type_mingalar_couple) {
                typesItemClickListener?.onOptionSelected(AppConstants.getCodeFourValue())
                presenter.let { p ->
                    if (p != null) {

                        p.onOptionDialogClosed()
                    }
                }

            } else if (viewId != null && viewId == R.id.btn_type_internet) {
                typesItemClickListener?.onOptionSelected(AppConstants.getCodeFiveValue())
                presenter.let { p ->
                    if (p != null) {

                        p.onOptionDialogClosed()
                    }
                }

            } else if (viewId != null && viewId == R.id.btn_type_simple) {
                typesItemClickListener?.onOptionSelected(AppConstants.getCodeSixValue())
                presenter.let { p ->
                    if (p != null) {

                        p.onOptionDialogClosed()
                    }
                }

            }
        }

        // Only the types with three head/tail pairs show the third content row
        if (viewId != null && viewId == R.id.iv_type_htoo_shal
            || viewId != null && viewId == R.id.iv_type_internet
        ) {
            // Ids that match neither group, including the six rows, skip both calls, so no info
            // dialog appears for a selection.
            showTypesInfo(true, title, heads, tails)

        } else if (viewId != null && viewId == R.id.iv_type_saung_shal
            || viewId != null && viewId == R.id.iv_type_hmwar_shal
            || viewId != null && viewId == R.id.iv_type_mingalar_couple
            || viewId != null && viewId == R.id.iv_type_simple
        ) {
            showTypesInfo(false, title, heads, tails)

        }
    }

    /**
     * With thirdDataShown true, heads and tails need at least three entries, and with false at
     * least two; shorter lists throw IndexOutOfBoundsException when the rows are filled.
     */
    private fun showTypesInfo(thirdDataShown: Boolean, title: String, heads: ArrayList<String>, tails: ArrayList<String>) {
        // A fresh dialog is created on every call; the previous one stays referenced only by the
        // window system if it is still showing.
        dialogTypesInfo = AlertDialog.Builder(mContext).create()
        val inflater = LayoutInflater.from(mContext)
        // Inflated without a parent, so the dialog's own view supplies the container through
        // setView below.
        val view = inflater.inflate(R.layout.dialog_types_info, null, false)
        val tvTypesInfoTitle: TextView = view.findViewById(ViewIds.tv_types_info_title)
        val tvContentHead1: TextView = view.findViewById(ViewIds.tv_content_head_1)
        val tvContentTail1: TextView = view.findViewById(ViewIds.tv_content_tail_1)
        val tvContentHead2: TextView = view.findViewById(ViewIds.tv_content_head_2)
        val tvContentTail2: TextView = view.findViewById(ViewIds.tv_content_tail_2)
        val tvContentHead3: TextView = view.findViewById(ViewIds.tv_content_head_3)
        val tvContentTail3: TextView = view.findViewById(ViewIds.tv_content_tail_3)
        val content3Ll: LinearLayout = view.findViewById(ViewIds.content_3)

        val textViews = arrayOf(
            tvTypesInfoTitle,
            tvContentHead1,
            tvContentTail1,
            tvContentHead2,
            tvContentTail2,
            tvContentHead3,
            tvContentTail3
        )
        // The typeface is applied to all seven views, including the third row's, even when that
        // row ends up hidden.
        for (textView in textViews) {
            FontManager.fontUtils.applyTypeface(textView, FontManager.typeface)
        }

        tvTypesInfoTitle.text = title
        if (thirdDataShown) {
            // The third row is shown only together with writing all three head and tail pairs.
            content3Ll.visibility = View.VISIBLE

            tvContentHead1.text = heads[0]
            tvContentTail1.text = tails[0]

            tvContentHead2.text = heads[1]
            tvContentTail2.text = tails[1]

            tvContentHead3.text = heads[2]
            tvContentTail3.text = tails[2]

        } else {
            // GONE rather than INVISIBLE, so the hidden third row takes no space and the dialog
            // shrinks to two rows.
            content3Ll.visibility = View.GONE

            tvContentHead1.text = heads[0]
            tvContentTail1.text = tails[0]

            tvContentHead2.text = heads[1]
            tvContentTail2.text = tails[1]
        }

        dialogTypesInfo.setView(view)
        val window = dialogTypesInfo.window
        // Each window call is null-checked before it is styled.
        if (window != null) {
            AppUtils.setWindowColor(0, window)
        }
        val window1 = dialogTypesInfo.window
        if (window1 != null) {
            // The animation style is set before show, so it applies when the dialog first appears.
            window1.setWindowAnimations(R.style.sweet_dialog_animation)
        }
        if (!dialogTypesInfo.isShowing) {
            dialogTypesInfo.show()
        }
    }

    /**
     * Runs after every property initializer above, so rootView is already inflated; mContext is
     * set first because onClick and showTypesInfo read it.
     */
    init {
        mContext = context
        var v = rootView
        var tvTypeSaungShal = v.findViewById<TextView>(ViewIds.tv_type_saung_shal)
        var tvTypeHtooShal = v.findViewById<TextView>(ViewIds.tv_type_htoo_shal)
        var tvTypeHmwarShal = v.findViewById<TextView>(ViewIds.tv_type_hmwar_shal)
        var tvTypeMingalarCouple = v.findViewById<TextView>(ViewIds.tv_type_mingalar_couple)
        var tvTypeInternet = v.findViewById<TextView>(ViewIds.tv_type_internet)
        var tvTypeSimple = v.findViewById<TextView>(ViewIds.tv_type_simple)

        // The six type labels get the shared typeface once, at construction.
        val textViews = arrayOf(tvTypeSaungShal,tvTypeHtooShal,tvTypeHmwarShal,tvTypeMingalarCouple,tvTypeInternet,tvTypeSimple)
        for (textView in textViews) {
            FontManager.fontUtils.applyTypeface(textView, FontManager.typeface)
        }

        // Each icon is made visible and routed to onClick, which opens the info dialog for that
        // type.
        v.findViewById<ImageView>(ViewIds.iv_type_saung_shal).visibility = View.VISIBLE
        v.findViewById<ImageView>(ViewIds.iv_type_saung_shal).setOnClickListener(this)
        v.findViewById<ImageView>(ViewIds.iv_type_htoo_shal).visibility = View.VISIBLE
        v.findViewById<ImageView>(ViewIds.iv_type_htoo_shal).setOnClickListener(this)
        v.findViewById<ImageView>(ViewIds.iv_type_hmwar_shal).visibility = View.VISIBLE
        v.findViewById<ImageView>(ViewIds.iv_type_hmwar_shal).setOnClickListener(this)
        v.findViewById<ImageView>(ViewIds.iv_type_mingalar_couple).visibility = View.VISIBLE
        v.findViewById<ImageView>(ViewIds.iv_type_mingalar_couple).setOnClickListener(this)
        v.findViewById<ImageView>(ViewIds.iv_type_internet).visibility = View.VISIBLE
        v.findViewById<ImageView>(ViewIds.iv_type_internet).setOnClickListener(this)
        v.findViewById<ImageView>(ViewIds.iv_type_simple).visibility = View.VISIBLE
        v.findViewById<ImageView>(ViewIds.iv_type_simple).setOnClickListener(this)

        // Each row container is routed to onClick, which reports the selection code for that type.
        v.findViewById<RelativeLayout>(ViewIds.btn_type_saung_shal).setOnClickListener(this)
        v.findViewById<RelativeLayout>(ViewIds.btn_type_htoo_shal).setOnClickListener(this)
        v.findViewById<RelativeLayout>(ViewIds.btn_type_hmwar_shal).setOnClickListener(this)
        v.findViewById<RelativeLayout>(ViewIds.btn_type_mingalar_couple).setOnClickListener(this)
        v.findViewById<RelativeLayout>(ViewIds.btn_type_internet).setOnClickListener(this)
        v.findViewById<RelativeLayout>(ViewIds.btn_type_simple).setOnClickListener(this)

        // mContext is a var property, so Kotlin cannot smart-cast it after the is check, and the
        // explicit cast below is needed; when the context does not implement the interface, the
        // listener stays null and selections are dropped unless one is set later.
        if (mContext is OptionDialogCallbacks.OptionSelectionListener) {
            typesItemClickListener = mContext as OptionDialogCallbacks.OptionSelectionListener
        }
    }
}
