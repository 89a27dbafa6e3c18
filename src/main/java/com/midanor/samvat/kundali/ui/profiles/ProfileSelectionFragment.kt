/*
 * Shows the saved profiles in a dialog so the user can pick one, edit one or delete one, and
 * reports the choice to a host-supplied listener. The dialog's binding is built in onCreateDialog
 * and then filled by setupViews, which attaches the adapter and starts observing the view model's
 * profile list. Each list that arrives goes to handleProfiles. An empty list ends the dialog at
 * once with a blank profile. Taps on rows come back through the ProfileAdapter.Listener overrides.
 */
package com.midanor.samvat.kundali.ui.profiles

import adapters.ProfileAdapter
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.samvat.R
import com.midanor.samvat.utills.Utility
import base.ViewModelModule
import app.binding.ProfileSelectionBinding
import factory.ViewModelFactory
import viewmodel.ProfileSelectionViewModel

class ProfileSelectionFragment : DialogFragment(), ProfileAdapter.Listener {

    companion object {
        fun newInstance(): ProfileSelectionFragment =
            ProfileSelectionFragment().apply {
                arguments = Bundle()
            }
    }


    private lateinit var binding: ProfileSelectionBinding


    /**
     * Plain field that is not saved with the fragment's state, so the host must call setListener
     * again after the fragment is recreated. While it is null, selections only close the dialog.
     */
    private var listener: ProfileSelectionListener? = null


    /**
     * Built on first access, in observeProfiles. Because it is scoped to this fragment, the same
     * instance is returned while the fragment lives.
     */
    private val viewModel: ProfileSelectionViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { ViewModelModule.provideProfileSelectionViewModel() })
            .get(ProfileSelectionViewModel::class.java)
    }


    private lateinit var mAdapter: ProfileAdapter

    interface ProfileSelectionListener {
        fun onProfileSelected(profile: Profile)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupViews()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Reads binding, so it depends on onCreateDialog having run first; DialogFragment calls
     * onCreateDialog before onCreateView. The true passed to ProfileAdapter is taken as is.
     */
    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = ProfileAdapter(true)
        mAdapter.setListener(this)
        binding.recyclerView.adapter = mAdapter
        binding.btnAdd.setOnClickListener { onAddClicked(it) }
        observeProfiles()
    }

    private fun onAddClicked(view: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog view is inflated here without a parent, and the result becomes the
        // AlertDialog's custom view.
        binding = ProfileSelectionBinding.inflate(LayoutInflater.from(context))
        var builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        return builder.create()
    }


    private fun observeProfiles() {
        viewModel.loadProfiles()
        // The observer is tied to the fragment's lifecycle, so it stops delivering once the
        // fragment is destroyed.
        viewModel.getProfiles().observe(this) { list: List<Profile>? -> handleProfiles(list) }
    }


    /**
     * Copies the list before handing it on, so with three profiles the adapter gets its own
     * three-element ArrayList. A null delivery is ignored. An empty list is still passed to
     * setProfiles after dismiss() is called.
     */
    private fun handleProfiles(list: List<Profile>?) {

        if (list != null) {
            var arrayList: ArrayList<Profile> = list.toArrayList()
            if (arrayList != null) {
                // With no saved profiles, hand an empty one to the listener and close
                if (arrayList.size == 0) {
                    listener?.onProfileSelected(Profile())
                    dismiss()
                }
                mAdapter.setProfiles(arrayList)
            }
        }
    }


    fun setListener(listner: ProfileSelectionListener) {
        listener = listner
    }

    fun List<Profile>.toArrayList(): ArrayList<Profile> {
        return ArrayList<Profile>(this)
    }


    override fun openEditProfile(profile: Profile) {
        var intent = Intent(context, AddProfileActivity::class.java)
        var bundle = Bundle()
        // Profile goes into the extras as a Parcelable under the key "profile", which is where
        // AddProfileActivity would find it.
        bundle.putParcelable("profile", profile)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    override fun showDeleteConfirmation(profile: Profile) {
        Utility.takeConfirmation(
            androidx.appcompat.app.AlertDialog.Builder(requireContext()).create(),
            getString(R.string.delete_profile),
            object : Utility.ConfirmationDialogListner {
                override fun onclickYes() {
                    // Rows are cleared before the delete is requested, and they reappear only when
                    // the observed list delivers again.
                    mAdapter.clearProfiles()
                    viewModel.deleteProfile(profile)
                }

                override fun onclickNo() {
                }

            })
    }


    /**
     * Forwards to the host listener, then closes the dialog.
     */
    override fun onProfileSelected(profile: Profile) {
        listener?.onProfileSelected(profile)
        this.dismiss()
    }
}
