/*
 * Shows a fixed list of radio channels, given at construction, with name, frequency and an image
 * looked up by image_name through Utility.getDrawable. Each holder finds its three views by id
 * once and reuses them on every bind. A tap reports the holder's bindingAdapterPosition at tap
 * time, not the position it was bound with.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midanor.samvat.radio.data.JsonRadioData
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.utills.Utility

/**
 * The radio channel list: one row a channel, a tap reports the row's position.
 */
class RadioAdapter(private val channels: List<JsonRadioData>, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<RadioAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val channelName: TextView = view.findViewById(ViewIds.channelName)
        val frequency: TextView = view.findViewById(ViewIds.frequency)
        val channelImage: ImageView = view.findViewById(ViewIds.channelImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds2.radio_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.channelName.text = channels[position].channel
        holder.frequency.text = channels[position].frequency
        holder.channelImage.setImageDrawable(Utility.getDrawable(channels[position].image_name))
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the row has no adapter
        // position, such as during its removal, and that value is passed on to the listener as it
        // is.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = channels.size
}
