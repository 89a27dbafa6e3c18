/*
 * Inflates the item layout through data binding for each cell and shows the item's name. It also
 * sets a click listener that passes the bound position and that item to ItemClickListener.
 */
package store

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.BakthiAffiliateItemBinding
import com.midanor.samvat.bakthi_affiliate.data.UIModel
import com.midanor.samvat.samvat.LayoutIds2

/**
 * Store grid cells: each item's name; a tap reports the position and the item.
 */
class ItemAdapter(
    private val items: List<UIModel>?,
    private val context: Context,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<ItemAdapter.ItemHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int, item: UIModel?)
    }

    class ItemHolder(val binding: BakthiAffiliateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds2.bakthi_affiliate_item, parent, false)
    )

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // A null list gives a count of 0, so this method never runs and the !! is never reached.
        val item = items!![position]
        holder.binding.itemName.text = item.itemName
        // The position is the one at bind time, with the item read from that same index.
        holder.binding.root.setOnClickListener { listener.onItemClick(position, item) }
    }
}
