/*
 * Shows the saved profiles in a RecyclerView and handles the adapter's edit and delete callbacks.
 * The rows come from ProfileSelectionViewModel's LiveData, loaded again on each resume. Editing
 * opens AddProfileActivity with the profile as an extra, and deleting first asks for confirmation.
 */
package com.midanor.samvat.kundali.ui.profiles

import adapters.ProfileAdapter
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityProfileListingBinding
import base.ViewModelModule
import com.midanor.samvat.BaseActivity
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.R
import com.midanor.samvat.utills.Utility
import factory.ViewModelFactory
import viewmodel.ProfileSelectionViewModel

/**
 * Lists the saved profiles for editing and deleting.
 */
class ProfileListingActivity : BaseActivity(), ProfileAdapter.Listener {

    private lateinit var binding: ActivityProfileListingBinding
    private val mAdapter = ProfileAdapter(false)

    /**
     * Lazy, so the ViewModel is fetched on first use in onCreate; ViewModelProvider keeps one
     * instance across recreation, and the factory runs only when none exists yet.
     */
    private val viewModel: ProfileSelectionViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { ViewModelModule.provideProfileSelectionViewModel() })
            .get(ProfileSelectionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_profile_listing)
        binding.header.titleText.text = getString(R.string.profile_listing_title)
        binding.header.backButton.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter.setListener(this)
        binding.recyclerView.adapter = mAdapter
        // With the activity as owner, updates stop once it is destroyed; each list is copied into
        // a new ArrayList before it reaches the adapter.
        viewModel.getProfiles().observe(this) { mAdapter.setProfiles(ArrayList(it)) }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so an edit made in AddProfileActivity shows on return.
        viewModel.loadProfiles()
    }

    override fun onProfileSelected(profile: Profile) {
    }

    override fun openEditProfile(profile: Profile) {
        // Profile is Parcelable, which lets it travel in the extra "profile".
        startActivity(Intent(this, AddProfileActivity::class.java).putExtra("profile", profile))
    }

    override fun showDeleteConfirmation(profile: Profile) {
        Utility.takeConfirmation(
            AlertDialog.Builder(this).create(),
            getString(R.string.delete_profile),
            object : Utility.ConfirmationDialogListner {
                override fun onclickYes() {
                    // Runs only when the user confirms; choosing No leaves the profile as it is.
                    viewModel.deleteProfile(profile)
                }

                override fun onclickNo() {
                }
            })
    }
}
