package o.s.e

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.sale.callback.TicketPreviewView
import app.sale.cart.animation.SwipeDeleteCallback
import app.ui.cart.preview.TicketPreviewInCartFragment
import com.privonix.mmdevduoenterprise.ui.ToSellActivity

/**
 * Reposts itself on the recycler view until no item or swipe animation is running, then removes
 * the ticket once.
 */
class k(val touchHelper: j, val pendingRemoval: j.f_2, val position: Int) : Runnable {
	override fun run() {
		// Drops the removal if the list has left the window, pendingRemoval.k is set, or the
		// holder no longer has an adapter position.
		if (touchHelper.r != null && touchHelper.r.isAttachedToWindow && !pendingRemoval.k &&
			pendingRemoval.e.adapterPosition != RecyclerView.NO_POSITION)
		{
			// If recycler view is doing any animation or any swipe-clear is running, delay this
			if (!isAnySwipeClearIsRunning(touchHelper.r.itemAnimator) && !isAnySwipeClearIsRunning(touchHelper)) {
				refreshCartDialogFragment()
			}
			else touchHelper.r.post(this)
		}
	}
	
	private fun isAnySwipeClearIsRunning(animator: RecyclerView.ItemAnimator?): Boolean {
		return animator != null && animator.isRunning
	}
	
	private fun isAnySwipeClearIsRunning(helper: j): Boolean {
		for (recoverAnimation in helper.p) if (!recoverAnimation.l) return true
		return false
	}
	
	// Removes the swiped ticket and closes the cart dialog once no ticket is left
	private fun refreshCartDialogFragment() {
		val callback = touchHelper.m as SwipeDeleteCallback
		// Read at run time so the index matches tickets as they are now bound.
		val removedPosition = pendingRemoval.e.adapterPosition
		val listener = callback.adapter.listener
		if (listener != null) {
			val preview = listener as TicketPreviewView
			preview.tickets.removeAt(removedPosition)
			// The list shrinks before the notify call so the adapter's count already agrees with
			// the removal.
			preview.ticketsAdapter.notifyItemRemoved(removedPosition)
			val previewListener = preview.listener
			if (previewListener != null) {
				val fragment = previewListener as TicketPreviewInCartFragment
				if (fragment.context is TicketPreviewInCartFragment.GetSelectedLotteryDataListener) {
					(fragment.context as TicketPreviewInCartFragment.GetSelectedLotteryDataListener).removeSelectedLottery(removedPosition)
				}
			}
			if (preview.tickets.size == 0) {
				val cartListener = preview.listener
				if (cartListener != null) {
					val fm = ((cartListener as TicketPreviewInCartFragment).context as ToSellActivity).supportFragmentManager
					val fragment = fm.findFragmentByTag("CartDialogFragment")
					if (fragment != null) (fragment as DialogFragment).dismiss()
				}
			}
		}
	}
}
