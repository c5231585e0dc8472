/*
 * Toggles a lottery series in or out of the seller view's selection when its card is clicked. If
 * the series is already selected, the click removes it, lowers the cart badge count and plays an
 * alert animation on the cart icon. Otherwise the click builds a FlyToCartAnimator and lays a
 * bitmap snapshot of the card over the window at the card's screen position. It then hides the
 * real card and runs scale and radius animators on the snapshot, and a FlyAnimatorListener
 * receives the set's events. In both cases the ticket adapter is refreshed at the end, so every
 * card redraws against the changed selection.
 */
package app.sale.cart.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.common.BorderedImageView
import app.common.FlyAnimatorListener
import app.common.FlyToCartAnimator
import app.lottery.sell.model.LotterySeries
import app.sell.search.AlertAnimationListener
import app.sell.search.SellTicketView
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ToSellActivity
import java.lang.ref.WeakReference

class CartAddClickListener(val viewHolder :TicketPrepareAdapter.TicketViewHolder, val item :LotterySeries) : View.OnClickListener {

    override fun onClick(view: View) {
        // Without a listener the click does nothing. The listener is then cast to SellTicketView,
        // so a listener of any other type throws ClassCastException.
        val listener = viewHolder.adapter.listener ?: return

        val animationCard = viewHolder.animationCard
        val sellTicketView = listener as SellTicketView
        // A ticket counts as selected if any entry has the same id, even when it is a different
        // LotterySeries instance.
        if(sellTicketView.selectedTickets.any { item.id == it.id }){
            // The cart count shown on the badge drops by one for each removal.
            sellTicketView.cartCount--
            for(ticket in sellTicketView.selectedTickets){
                // Only the first entry with a matching id is removed. The break ends the loop
                // right after the removal, so iteration never continues over the changed list.
                if(item.id == ticket.id){
                    sellTicketView.selectedTickets.remove(ticket)
                    break
                }
            }
            sellTicketView.updateCartBadge(sellTicketView.cartCount.toString())
            // The cart icon is looked up in the activity, so the view's context must be a
            // ToSellActivity.
            val cartView = (sellTicketView.context as ToSellActivity).findViewById<View>(R.id.action_cart)
            val animation = AnimationUtils.loadAnimation(sellTicketView.context, R.anim.alert_enter)
            cartView.startAnimation(animation)
        }else {
            val cartView = (sellTicketView.context as ToSellActivity).findViewById<View>(R.id.action_cart)
            val animator = FlyToCartAnimator()
            animator.activityRef = WeakReference(sellTicketView.context as ToSellActivity)
            animator.sourceView = animationCard
            // The card's size is read here, before the card is hidden, and later gives the start
            // radius.
            animator.sourceWidth = animator.sourceView.width.toFloat()
            animator.sourceHeight = animator.sourceView.height.toFloat()
            animator.animationTime = 800
            animator.cartView = cartView
            animator.destWidth = animator.cartView.width.toFloat()
            animator.destHeight = animator.cartView.height.toFloat()
            animator.animationListener = AlertAnimationListener(sellTicketView, cartView)

            // Put a snapshot of the card over the window at the card's position
            if (animator.activityRef.get() != null) {
                val decorView = animator.activityRef.get()!!.window.decorView as ViewGroup
                val source = animator.sourceView
                val width = source.width
                val height = animator.sourceView.height
                val drawable: Drawable = BitmapDrawable()
                // Bitmap.createBitmap throws if width or height is 0, so the card must already be
                // laid out.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(Rect(0, 0, width, height))
                drawable.draw(canvas)
                // Draws the card's current look into the bitmap, which then becomes the flying
                // snapshot.
                source.draw(canvas)
                animator.sourceBitmap = bitmap
                if (animator.imageView == null) {
                    animator.imageView = BorderedImageView(animator.activityRef.get())
                }
                animator.imageView!!.setImageBitmap(animator.sourceBitmap)
                animator.imageView!!.setBorderWidth(animator.borderWidth)
                animator.imageView!!.setBorderColor(animator.borderColor)
                val location = IntArray(2)
                animator.sourceView.getLocationOnScreen(location)
                val params = FrameLayout.LayoutParams(animator.sourceView.width, animator.sourceView.height)
                // The margins place the overlay at the card's absolute screen position in the
                // decor view. For example, a location of [40, 300] gives a left margin of 40 and a
                // top margin of 300.
                params.setMargins(location[0], location[1], 0, 0)
                // The overlay is attached only if it has no parent yet, which avoids adding a view
                // twice.
                if (animator.imageView!!.parent == null) {
                    decorView.addView(animator.imageView, params)
                }
            }
            // Hiding the real card leaves only the snapshot visible, so the card itself appears to
            // fly.
            animator.sourceView.visibility = View.INVISIBLE

            // Shrink the snapshot into a circle the size of the cart icon
            val endRadius = Math.max(animator.destWidth, animator.destHeight) / 2.0f
            // Example: a 48×48 cart gives endRadius 24, and a 300×120 card gives startRadius 300.
            // The radius keyframes are then 300 → 25.2 → 21.6 → 24, overshooting before settling.
            val startRadius = Math.max(animator.sourceWidth, animator.sourceHeight)
            val radiusAnimator: Animator = ObjectAnimator.ofFloat(animator.imageView, "drawableRadius",
                    startRadius, 1.05f * endRadius, 0.9f * endRadius, endRadius)
            radiusAnimator.interpolator = AccelerateInterpolator()
            // Scale holds at 1 for the first third of the keyframes, then drops to half, and runs
            // alongside the radius change.
            val scaleY = ObjectAnimator.ofFloat(animator.imageView, View.SCALE_Y, 1.0f, 1.0f, 0.5f, 0.5f)
            val scaleX = ObjectAnimator.ofFloat(animator.imageView, View.SCALE_X, 1.0f, 1.0f, 0.5f, 0.5f)
            val set = AnimatorSet()
            set.setDuration(animator.duration)
            set.playTogether(scaleX, scaleY, radiusAnimator)
            set.addListener(FlyAnimatorListener(animator, endRadius))
            set.start()
            // The item joins the selection as the animation starts, not when it ends.
            sellTicketView.selectedTickets.add(item)
        }
        sellTicketView.ticketAdapter.notifyDataSetChanged()
    }
}
