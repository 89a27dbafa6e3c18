/*
 * Lists saved profiles by name, with edit and delete buttons wired to the Listener. setProfiles
 * keeps the caller's own ArrayList, not a copy, and redraws every row. clearProfiles empties that
 * same object, so the caller's list is emptied too. All callbacks go through the nullable listener
 * and do nothing before setListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileSearchItemBinding
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.samvat.LayoutIds2

/**
 * The saved profiles, each with edit and delete buttons. When selectable, a tap on a row chooses
 * that profile.
 */
class ProfileAdapter(private val selectable: Boolean) : RecyclerView.Adapter<ProfileAdapter.ProfileHolder>() {

    interface Listener {
        fun onProfileSelected(profile: Profile)
        fun openEditProfile(profile: Profile)
        fun showDeleteConfirmation(profile: Profile)
    }

    private var profiles = ArrayList<Profile>()
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setProfiles(list: ArrayList<Profile>) {
        profiles = list
        notifyDataSetChanged()
    }

    fun clearProfiles() {
        profiles.clear()
        notifyDataSetChanged()
    }

    class ProfileHolder(val binding: ProfileSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds2.profile_search_item, parent, false)
    )

    override fun onBindViewHolder(holder: ProfileHolder, position: Int) {
        val profile = profiles[position]
        holder.binding.profileName.text = profile.name
        holder.binding.editButton.setOnClickListener { listener?.openEditProfile(profile) }
        holder.binding.deleteButton.setOnClickListener { listener?.showDeleteConfirmation(profile) }
        /**
         * Passing null when not selectable also removes a click listener left from an earlier bind
         * of a recycled holder, so a row never keeps a stale selection action.
         */
        holder.binding.root.setOnClickListener(
            if (selectable) View.OnClickListener { listener?.onProfileSelected(profile) } else null
        )
    }

    override fun getItemCount() = profiles.size
}
