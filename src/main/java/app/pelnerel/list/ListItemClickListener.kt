/*
 * Handles clicks on rows held by PelneRelAdapter.LuckyGuyViewHolder, with behaviour picked by
 * type. Type 0 builds a confirmation dialog for phoning the row's customer and stores it on the
 * PelneRelView that is the adapter's itemClickListener. Type 1 resolves a buyer name through that
 * view's Realm and opens a TicketDetailsFragment dialog. Any other type throws
 * NullPointerException.
 */
package app.pelnerel.list

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.FontManager
import app.lottery.sell.history.BuyerTickets
import app.lucky.guys.DismissClickListener
import app.lucky.guys.PelneRelView
import app.lucky.guys.SelectClickListener
import app.state.ProfileState
import app.ui.ticketdetails.TicketDetailsFragment
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.SeePelneRelActivity

/**
 * Holder and item are cast per branch, so they must match type: ProfileState for 0, BuyerTickets
 * for 1.
 */
class ListItemClickListener(val type: Int, val holder: Any?, val item: Any?) : View.OnClickListener {
	override fun onClick(v: View) {
		if (type == 0) {
			val itemClickListener = (holder as PelneRelAdapter.LuckyGuyViewHolder).adapter.itemClickListener
			if (itemClickListener != null) {
				val customer = item as ProfileState?
				val phone = customer!!.phone
				val view = itemClickListener as PelneRelView
				// Confirmation dialog before calling the customer
				view.phoneCallDialog = AlertDialog.Builder(view.context).create()
				val dialogView = LayoutInflater.from(view.context).inflate(R.layout.dialog_notification, null, false)
				val views = arrayOf<View>(
					dialogView.findViewById<TextView>(R.id.tv_noti_title),
					dialogView.findViewById<TextView>(R.id.tv_noti_content),
					dialogView.findViewById<TextView>(R.id.tv_yes),
					dialogView.findViewById<TextView>(R.id.tv_no))
				for (textView in views) FontManager.fontUtils.applyTypeface(textView, FontManager.typeface)
				dialogView.findViewById<TextView>(R.id.tv_noti_title).text = view.context.getString(R.string.ph_calling)
				dialogView.findViewById<TextView>(R.id.tv_noti_content).text = phone + " " + view.context.getString(R.string.sure_to_call)
				dialogView.findViewById<TextView>(R.id.tv_yes).text = view.context.getString(R.string.call)
				dialogView.findViewById<TextView>(R.id.tv_no).text = view.context.getString(R.string.dnt_call)
				dialogView.findViewById<TextView>(R.id.tv_no).setOnClickListener(DismissClickListener(view))
				dialogView.findViewById<TextView>(R.id.tv_yes).setOnClickListener(SelectClickListener(view, phone))
				view.phoneCallDialog.setView(dialogView)
				view.phoneCallDialog.window?.setWindowAnimations(R.style.sweet_dialog_animation)
				// ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
				view.phoneCallDialog.window?.setBackgroundDrawable(ColorDrawable(0))
				view.phoneCallDialog.setCancelable(true)
				if (!view.phoneCallDialog.isShowing) view.phoneCallDialog.show()
			}
		} else if (type == 1) {
			val adapter = (holder as PelneRelAdapter.LuckyGuyViewHolder).adapter
			val actionListener = adapter.actionListener
			if (actionListener != null) {
				val buyerTickets = item as BuyerTickets
				val prize = adapter.filterText
				val view = actionListener as PelneRelView
				// A buyerId of "-" after trimming gets the from_not_sold label. Any other id is
				// parsed with toInt, so a non-numeric id throws NumberFormatException. A missing
				// profile yields "-".
				val buyerName = if (buyerTickets.buyerId.trim() == "-") view.context.getString(R.string.from_not_sold) else {
					val profile = view.realm.where(ProfileState::class.java).equalTo("cus_id", buyerTickets.buyerId.toInt()).findFirst()
					if (profile != null) profile.name else "-"
				}
				// For example, name "Ann", filterText "1st" and prize string "Prize" give the
				// title "Ann (1st Prize)".
				val ticketDetailsDialog = TicketDetailsFragment.companion.newInstance(buyerTickets, buyerName + " (" + prize + " " + view.context.getString(R.string.prize) + ")")
				val ft = (view.context as SeePelneRelActivity).supportFragmentManager
				// The tag check skips showing when that fragment is already in the manager, which
				// needs the view's context to be a SeePelneRelActivity.
				if (ft.findFragmentByTag("EachPelneRelFragmentDialog") == null) ticketDetailsDialog.show(ft, "EachPelneRelFragmentDialog")
			}
		} else throw NullPointerException()
	}
}
