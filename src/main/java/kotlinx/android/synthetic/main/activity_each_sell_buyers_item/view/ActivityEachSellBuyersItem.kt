/*
 * Gives typed access to the buyer detail layout's views as extension properties on any View. Each
 * read runs findViewById on that view's subtree again, and the declared property type picks the
 * result type. BuyerDetailTest reads the buyer fields, series list and edit button through these
 * ids.
 */
package kotlinx.android.synthetic.main.activity_each_sell_buyers_item.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.privonix.mmdevduoenterprise.R

/*
 * Views of layout activity_each_sell_buyers_item, reached as properties of its root view
 * (what the Kotlin Android Extensions plugin generated).
 */
val View.tv_buyer_info_title: TextView get() = findViewById(R.id.tv_buyer_info_title)
val View.tv_buyer_phone: TextView get() = findViewById(R.id.tv_buyer_phone)
val View.tv_buyer_name: TextView get() = findViewById(R.id.tv_buyer_name)
val View.tv_buyer_address: TextView get() = findViewById(R.id.tv_buyer_address)
val View.tv_series_data: TextView get() = findViewById(R.id.tv_series_data)
val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val View.rv_each_sell_buyers_series: RecyclerView get() = findViewById(R.id.rv_each_sell_buyers_series)
/**
 * Typed as a plain View because only clicks are needed; tapping it opens the buyer edit dialog.
 */
val View.btn_edit_buyer_info: View get() = findViewById(R.id.btn_edit_buyer_info)
