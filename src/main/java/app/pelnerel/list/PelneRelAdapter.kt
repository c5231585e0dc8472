/*
 * Fills one list row per BuyerTickets group: a label with the group's ticket count, and the phone,
 * name and address of the customer whose code matches the group's buyer id. On every bind the
 * buyer is looked up by a linear scan of customers, and the first profile with an equal trimmed
 * code wins. A buyer id that trims to "-" marks an unsold group and gets placeholder text. Fonts
 * are applied once per view holder, and clicks go to ListItemClickListener instances built at bind
 * time.
 */
package app.pelnerel.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privonix.mmdevduoenterprise.R
import app.constants.ViewIds
import app.common.BurmeseDigits
import app.common.FontManager
import app.lottery.sell.history.BuyerTickets
import app.state.ProfileState
import android.view.LayoutInflater

/**
 * customers is only read during binding, so a profile added to it shows the next time that row is
 * bound.
 */
class PelneRelAdapter(var context: Context, data: ArrayList<BuyerTickets>, var customers: ArrayList<ProfileState>) : RecyclerView.Adapter<PelneRelAdapter.LuckyGuyViewHolder>() {
    @JvmField var actionListener: OnLuckyGuyActionListener? = null
    @JvmField var itemClickListener: OnLuckyGuyClickListener? = null
    @JvmField var filterText: String = ""
    /**
     * getItemCount and onBindViewHolder both read this field, so replacing it changes what the
     * rows report and show.
     */
    var dataSet: ArrayList<BuyerTickets> = data

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuckyGuyViewHolder {
        return LuckyGuyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_each_lucky_guys, parent, false))
    }

    override fun onBindViewHolder(holder: LuckyGuyViewHolder, position: Int) {
        val buyerTickets = dataSet[position]
        val buyerId: String = buyerTickets.buyerId
        // The id is trimmed first, so an id of " - " is also treated as unsold.
        if(buyerId.trim() != "-")
        {
            // The count is the number of entries in the group's data, turned into Burmese digits
            // and placed between the two string resources.
            holder.prizeName.text = "${context.getString(R.string.lottery_saung_yay)} ${BurmeseDigits.instance.toMyanmarDigits(buyerTickets.data.size.toString())} ${context.getString(R.string.saung)}"
            var profileState: ProfileState? = null
            // find the customer whose code matches the buyer id
            for (profile in customers) {
                // toString lets the code compare as text, and trimming means a code of "A1 " still
                // matches a buyer id of "A1".
                val code = profile.code.toString().trim()
                if (code == buyerId.trim()) {
                    profileState = profile
                    break
                }
            }
            if (profileState != null) {
                holder.guyPhone.text = profileState.phone
                holder.guyName.text = profileState.name
                holder.guyAddress.text = profileState.address
                holder.phoneLayout.setOnClickListener(ListItemClickListener(0,holder,profileState))
            } else {
                holder.guyPhone.text = "-"
                holder.guyName.text = "-"
                holder.guyAddress.text = "-"
                holder.phoneLayout.setOnClickListener(null)
            }
        }else{
            holder.prizeName.text = "${context.getString(R.string.not_sold)} ${BurmeseDigits.instance.toMyanmarDigits(buyerTickets.data.size.toString())} ${context.getString(R.string.saung)}"
            holder.guyPhone.text = "-"
            holder.guyName.text = "-"
            holder.guyAddress.text = "-"
            holder.phoneLayout.setOnClickListener(null)
        }
        // Tag 1 carries the BuyerTickets group and is set on every bind. Tag 0 on phoneLayout
        // carries the ProfileState and is set only when a customer matched; otherwise the row's
        // phone is not clickable.
        holder.prizeLayout.setOnClickListener(ListItemClickListener(1,holder,buyerTickets))
    }

    interface OnLuckyGuyActionListener

    interface OnLuckyGuyClickListener

    inner class LuckyGuyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Exposes the enclosing adapter to code that has only the holder.
         */
        val adapter = this@PelneRelAdapter
        val prizeLayout : RelativeLayout = itemView.findViewById(ViewIds.layout_saung_yay)
        val prizeName: TextView = itemView.findViewById(ViewIds.tv_lucky_prize_name)
        val guyPhone: TextView = itemView.findViewById(ViewIds.tv_lucky_guy_phone)
        val guyName: TextView = itemView.findViewById(ViewIds.tv_lucky_guy_name)
        val guyAddress: TextView = itemView.findViewById(ViewIds.tv_lucky_guy_address)
        val phoneLayout : RelativeLayout = itemView.findViewById(ViewIds.layout_phone)

        init {
            arrayOf(prizeName, guyPhone, guyName, guyAddress).forEach {
                FontManager.fontUtils.applyTypeface(it, FontManager.typeface)
            }
        }
    }
}
