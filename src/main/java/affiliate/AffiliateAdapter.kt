/*
 * Shows product names in data-bound rows from a nullable list, where null counts as empty.
 * updateList keeps the caller's list without copying it and redraws every row. A tap reports the
 * position the row was bound at together with that product, both captured at bind time.
 */
package affiliate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.BakthiAffiliateItemBinding
import com.midanor.samvat.bakthi_affiliate.data.UIModel
import com.midanor.samvat.samvat.LayoutIds2

/**
 * The home screen's strip of shop products; updateList replaces what it shows.
 */
class AffiliateAdapter(
    private var products: ArrayList<UIModel>?,
    private val context: Context,
    private val listener: OnProductClickListener
) : RecyclerView.Adapter<AffiliateAdapter.ProductHolder>() {

    fun interface OnProductClickListener {
        fun onProductClick(position: Int, data: UIModel)
    }

    class ProductHolder(val binding: BakthiAffiliateItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: ArrayList<UIModel>?) {
        products = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds2.bakthi_affiliate_item, parent, false)
    )

    override fun getItemCount() = products?.size ?: 0

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val product = products!![position]
        holder.binding.itemName.text = product.itemName
        holder.binding.root.setOnClickListener { listener.onProductClick(position, product) }
    }
}
