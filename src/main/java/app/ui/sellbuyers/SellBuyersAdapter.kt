/*
 * Each row shows one buyer from a list that is kept by reference, so the caller must notify the
 * adapter after changing it. The holder applies the shared typeface once when it is created.
 * Binding converts the ticket count and price with toMyanmarDigits and adds the unit strings.
 */
package app.ui.sellbuyers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.BurmeseDigits
import app.common.FontManager
import app.lottery.sell.model.Buyer
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.EachVelveDorItemActivity
import android.view.LayoutInflater

/**
 * One row per buyer of the day: name, phone, tickets bought and what they paid. A row opens the
 * buyer's detail.
 */
class SellBuyersAdapter(private val context: Context, private val buyers: ArrayList<Buyer>) :
    RecyclerView.Adapter<SellBuyersAdapter.BuyerHolder>() {

    override fun getItemCount() = buyers.size

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BuyerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sell_buyers, parent, false))

    override fun onBindViewHolder(holder: BuyerHolder, position: Int) {
        val buyer = buyers[position]
        holder.name.text = buyer.name
        holder.phone.text = buyer.phone
        // The count is the number of elements in tickets read as a JSON array. For example, 3
        // tickets become the converted "3", a space, and the saung string.
        holder.tickets.text = "${BurmeseDigits.instance.toMyanmarDigits(buyer.tickets.asJsonArray.size().toString())} ${context.getString(R.string.saung)}"
        holder.price.text = "${BurmeseDigits.instance.toMyanmarDigits(buyer.price.toString())} ${context.getString(R.string.kyat)}"
        // Set again on every bind, so a recycled row opens the buyer it currently shows.
        holder.itemView.setOnClickListener { EachVelveDorItemActivity.start(context, buyer) }
    }

    class BuyerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_sell_buyer_name)
        val phone: TextView = view.findViewById(R.id.tv_sell_buyer_phone)
        val tickets: TextView = view.findViewById(R.id.tv_sell_buyer_tickets)
        val price: TextView = view.findViewById(R.id.tv_sell_buyer_price)

        init {
            // Done once per holder rather than on every bind.
            arrayOf(name, phone, tickets, price).forEach { FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }
        }
    }
}
