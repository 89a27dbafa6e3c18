/*
 * Holds place-search results and shows each one's formatted address in a data-bound row. clear and
 * addAll change only the list and notify nothing, so the RecyclerView shows new data only after it
 * is told of the change. A tap passes that row's Candidate to the listener given by setListener;
 * with no listener set, the tap does nothing.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlaceSearchItemBinding
import com.midanor.samvat.kundali.data.network.models.response.Candidate
import com.midanor.samvat.samvat.LayoutIds2

/** The places found by the place search; a tap hands the place to the listener. */
class PlaceAdapter : RecyclerView.Adapter<PlaceAdapter.PlaceHolder>() {

    interface PlaceClickListener {
        fun onPlaceSelected(place: Candidate)
    }

    private val places = ArrayList<Candidate>()
    private var listener: PlaceClickListener? = null

    fun setListener(listener: PlaceClickListener) {
        this.listener = listener
    }

    fun clear() = places.clear()

    fun addAll(list: List<Candidate>) = places.addAll(list)

    class PlaceHolder(val binding: PlaceSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlaceHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds2.place_search_item, parent, false)
    )

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        val place = places[position]
        holder.binding.placeName.text = place.formatted_address
        // The closure captures the Candidate read at bind time, not the position.
        holder.binding.root.setOnClickListener { listener?.onPlaceSelected(place) }
    }

    override fun getItemCount() = places.size
}
