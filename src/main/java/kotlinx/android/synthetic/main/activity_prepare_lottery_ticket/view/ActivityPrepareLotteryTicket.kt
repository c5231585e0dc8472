/*
 * Exposes the ticket preparation layout's views as extension properties of a View, each looked up
 * by id again on every read. The toolbar, ticket list, add button and two shimmer containers sit
 * beside a multi-select bar. That bar's close icon, delete icon and container are typed only as
 * View.
 */
package kotlinx.android.synthetic.main.activity_prepare_lottery_ticket.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.privonix.mmdevduoenterprise.R

/*
 * Views of layout activity_prepare_lottery_ticket, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tb_lotterys: Toolbar get() = findViewById(R.id.tb_lotterys)
val View.tv_no_ticket: TextView get() = findViewById(R.id.tv_no_ticket)
val View.tv_selected_ticket: TextView get() = findViewById(R.id.tv_selected_ticket)
val View.rv_lottery_tickets: RecyclerView get() = findViewById(R.id.rv_lottery_tickets)
val View.fab_add_lotterys: FloatingActionButton get() = findViewById(R.id.fab_add_lotterys)
val View.iv_close_multi_select: View get() = findViewById(R.id.iv_close_multi_select)
val View.iv_delete_multi_items: View get() = findViewById(R.id.iv_delete_multi_items)
val View.container_multi_select: View get() = findViewById(R.id.container_multi_select)
val View.content_no_lotterys: View get() = findViewById(R.id.content_no_lotterys)
/**
 * Both shimmer containers are typed as ShimmerFrameLayout, so callers can start or stop the
 * shimmer without a cast.
 */
val View.shimmer_container_ticket_count: ShimmerFrameLayout get() = findViewById(R.id.shimmer_container_ticket_count)
val View.shimmer_container_tickets_data: ShimmerFrameLayout get() = findViewById(R.id.shimmer_container_tickets_data)
