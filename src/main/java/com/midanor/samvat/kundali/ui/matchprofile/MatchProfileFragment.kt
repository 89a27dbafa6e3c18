/*
 * Lets the user choose a male and a female profile and hands the pair to the hosting activity.
 * When the view is created, it asks its view model to load profiles and shows their names as they
 * arrive. Tapping either profile view opens a selection dialog whose callback saves the chosen id
 * to preferences and updates the field and its label. The match button passes both profiles
 * through the listener captured in onAttach, so the host must implement MatchProfileListener. A
 * selection with a blank name, or the add button, opens the add-profile screen.
 */
package com.midanor.samvat.kundali.ui.matchprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import base.ViewModelLocator
import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.ClickHandler
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.ui.profiles.AddProfileActivity
import com.midanor.samvat.kundali.ui.profiles.ProfileSelectionFragment
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.utills.PreferenceUtills
import app.binding.PanchangDetailBinding
import factory.ViewModelFactory
import matchmaking.MatchMakingViewModel
import matchmaking.MatchProfileListener

class MatchProfileFragment :
    Fragment(),
    ClickHandler {
    /**
     * Assigned only when the host context implements MatchProfileListener; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: MatchProfileListener
    /**
     * Set either by a view model observer or by a dialog selection, and whichever runs last wins.
     */
    private var male: Profile? = null
    private var female: Profile? = null

    /**
     * Scoped to this fragment, so it is a separate instance from the view model the host activity
     * fills in onProfilesSelected.
     */
    private val viewModel: MatchMakingViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                ViewModelLocator.matchMakingViewModel()
            },
        ).get(MatchMakingViewModel::class.java)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties each observer to the current view, so it is
        // removed when the view is destroyed and added again on the next onViewCreated.
        viewModel.maleProfile().observe(viewLifecycleOwner) { this.updateMaleName(this, it) }
        viewModel.femaleProfile().observe(viewLifecycleOwner) {
            this.updateFemaleName(this, it)
        }
        // Loading is requested only after both observers are registered.
        viewModel.loadProfiles()
    }

    private fun updateMaleName(
        fragment: MatchProfileFragment,
        profile: Profile,
    ) {
        fragment.male = profile
        // binding is already set here, because onCreateView runs before onViewCreated starts
        // observing.
        fragment.binding.maleNameText.setText(profile.name)
    }

    private fun updateFemaleName(
        fragment: MatchProfileFragment,
        profile: Profile,
    ) {
        fragment.female = profile
        fragment.binding.femaleNameText.setText(profile.name)
    }

    private lateinit var binding: PanchangDetailBinding

    companion object {
        /**
         * The flag goes into the arguments bundle, which the fragment manager restores when it
         * recreates the fragment.
         */
        fun newInstance(isSelection: Boolean): MatchProfileFragment {
            val matchProfileFragment = MatchProfileFragment()
            val args = Bundle()
            args.putBoolean("isSelection", isSelection)
            matchProfileFragment.arguments = args
            return matchProfileFragment
        }
    }

    /**
     * Life cycle callbacks
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MatchProfileListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = PanchangDetailBinding.inflate(inflater, container, false)
        val view = binding.root
        // Click bindings in the layout call onClick on this fragment.
        binding.setListener(this)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Actions/Events:
     * Events/Actions/Callbacks Trigger functions
     */

    private fun startAddProfileActivity() {
        startActivity(Intent(activity, AddProfileActivity::class.java))
    }

    private fun pickFemaleProfile() {
        showProfileSelector(
            object :
                ProfileSelectionFragment.ProfileSelectionListener {
                override fun onProfileSelected(profile: Profile) {
                    // A null or empty name opens AddProfileActivity instead of selecting the
                    // profile.
                    if (!profile.name.isNullOrEmpty()) {
                        // A null id skips the preference write, but the profile is still selected.
                        profile.id?.let {
                            PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setFemaleProfileID(it)
                        }
                        female = profile
                        binding.femaleNameText.setText(profile.name)
                    } else {
                        startAddProfileActivity()
                    }
                }
            },
        )
    }

    private fun pickMaleProfile() {
        showProfileSelector(
            object :
                ProfileSelectionFragment.ProfileSelectionListener {
                override fun onProfileSelected(profile: Profile) {
                    if (!profile.name.isNullOrEmpty()) {
                        // profile.id must be non-null here, or the !! throws NullPointerException
                        // before the profile is stored.
                        PreferenceUtills
                            .getInstance(CalendarApplication.getAppContext())
                            .setMaleProfileID(profile.id!!)

                        male = profile
                        binding.maleNameText.setText(profile.name)
                    } else {
                        startAddProfileActivity()
                    }
                }
            },
        )
    }

    private fun showProfileSelector(selectionListener: ProfileSelectionFragment.ProfileSelectionListener) {
        val selector = ProfileSelectionFragment.newInstance()
        selector.setListener(
            selectionListener,
        )
        // When the fragment is detached, activity is null and no dialog is shown.
        activity?.supportFragmentManager?.let { selector.show(it, "profile") }
    }

    /**
     * Helper/utility functions
     */

    private fun showMissingProfileMessage(maleMissing: Boolean) {
        if (maleMissing) {
            Toast.makeText(requireContext(), getString(StringIds2.maleProfileMissingMessage), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), getString(StringIds2.femaleProfileMissingMessage), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * ClickHandler
     */

    override fun onClick(view: View?) {
        // A null view or an unmatched id does nothing.
        when (view?.id) {
            ViewIds.maleProfileView -> pickMaleProfile()
            ViewIds.femaleProfileView -> pickFemaleProfile()
            ViewIds.matchButton ->
                if (female != null && male != null) {
                    // The let chain copies the mutable fields into non-null locals before they are
                    // passed to the listener.
                    female?.let { femaleProfile ->
                        male?.let { maleProfile ->
                            listener.onProfilesSelected(maleProfile, femaleProfile)
                        } ?: showMissingProfileMessage(true)
                    } ?: showMissingProfileMessage(false)
                } else {
                    Toast.makeText(requireContext(), getString(StringIds2.selectProfilesMessage), Toast.LENGTH_SHORT).show()
                }
            // Opens the add-profile screen directly, without going through the selection dialog.
            ViewIds.addProfileButton ->
                startActivity(
                    Intent(
                        activity,
                        AddProfileActivity::class.java,
                    ),
                )
        }
    }
}
