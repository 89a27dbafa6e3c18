/*
 * Runs the kundali dashboard and acts as the layout's `DashboardActionListener`. Most actions read
 * `currentProfile.value` at tap time: they open a screen when a profile is set and show a toast
 * when it is not. `onAddOrSelectProfile` flips this, adding a profile when none is set and
 * offering a choice otherwise. The `DashboardViewModel` is fetched lazily from
 * `ViewModelProvider`, with a factory that asks `AppContainer` for it. `onCreate` binds the layout
 * and registers the observers once. `onResume` reloads the current profile and the profile list,
 * so the observers refresh after the user comes back from another screen.
 */
package com.midanor.samvat.kundali.ui.dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityKundaliDashboardBinding
import core.AppContainer
import ads.AdLoader
import com.midanor.samvat.BaseActivity
import com.midanor.samvat.kundali.data.local.models.Profile
import dashboard.DashboardActionListener
import com.midanor.samvat.kundali.ui.aboutprofile.AboutProfileActivity
import com.midanor.samvat.kundali.ui.horosocopedosha.HoroscopeDoshaActivity
import com.midanor.samvat.kundali.ui.matchprofile.MatchProfileActivity
import com.midanor.samvat.kundali.ui.matchprofile.MatchProfileFragment
import com.midanor.samvat.kundali.ui.profiles.AddProfileActivity
import com.midanor.samvat.kundali.ui.profiles.ProfileListingActivity
import com.midanor.samvat.kundali.ui.profiles.ProfileSelectionFragment
import com.midanor.samvat.kundali.ui.suggestion.SuggestionActivity
import dashboard.DashboardViewModel
import factory.ViewModelFactory
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.samvat.ViewIds

class KundaliDashBoardActivity : BaseActivity() , DashboardActionListener {

    /**
     * `ViewModelProvider` is built on first access, the first `observeProfile` call in `onCreate`.
     * The factory's supplier runs only when this activity's store has no `DashboardViewModel` yet,
     * so the same instance survives configuration changes.
     */
    private val viewModelHolder = lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(DashboardViewModelSupplier)
        ).get(DashboardViewModel::class.java)
    }

    /**
     * A singleton object that implements the function type `ViewModelFactory` takes, handing back
     * whatever `AppContainer.instance` supplies.
     */
    private object DashboardViewModelSupplier : () -> DashboardViewModel {
        override fun invoke(): DashboardViewModel =
            AppContainer.instance.dashboardViewModel()
    }

    /**
     * Delegates to `viewModelHolder`, so reading `viewModel` triggers the lazy creation above.
     */
    private val viewModel: DashboardViewModel by viewModelHolder

    private lateinit var binding: ActivityKundaliDashboardBinding


    private fun setupBackButton() {
        binding.toolbarLayout.backButton.setOnClickListener { onBackPressed() }
    }

    private fun observeProfile() {
        // With the activity as lifecycle owner, updates arrive only while it is started and stop
        // at destroy.
        viewModel.currentProfile.observe(this) { profile ->
            if (profile != null) {
                binding.profileName.text= profile.name
                binding.profileName.visibility = View.VISIBLE

                // The profile name fills the placeholder of `profileNameFormat`.
                binding.profileTitle.text = resources.getString(
                    StringIds2.profileNameFormat,
                    profile.name
                )

            } else {
                // No current profile
                binding.profileName.visibility = View.GONE
            }
        }
    }

    private fun observeProfiles() {
        // Logs only the size; a null list logs "null".
        viewModel.profiles.observe(this) { profiles ->
            Log.d("Profiles", profiles?.size.toString())

        }
    }



    /**
     * Shared by every action that needs a current profile.
     */
    private fun showNoProfileToast() {
        Toast.makeText(
            this,
            resources.getString(StringIds2.noProfileMessage),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showProfileSelection() {
        showProfileSelectionDialog(object : ProfileSelectionFragment.ProfileSelectionListener {
            override fun onProfileSelected(profile: Profile) {
                // A chosen profile goes to the view model; this activity does nothing else with
                // it.
                viewModel.selectProfile(profile)
            }
        })
    }

    private fun showProfileSelectionDialog(listener: ProfileSelectionFragment.ProfileSelectionListener) {
        // The listener is set before `show`, and the fragment goes on `supportFragmentManager`
        // with the tag "profile".
        ProfileSelectionFragment.newInstance().apply {
            setListener(listener)
            show(supportFragmentManager, "profile")
        }
    }

    private fun setupTitle() {
        binding.toolbarLayout.titleView.text = resources.getString(StringIds2.dashboardTitle)

        supportFragmentManager.addOnBackStackChangedListener {
            // As on the about screen, the title changes only when `MatchProfileFragment` is in
            // `fragmentContainer`, and nothing restores the dashboard title.
            val fragment = supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)
            if (fragment is MatchProfileFragment) {
                binding.toolbarLayout.titleView.text = resources.getString(StringIds2.matchTitle)
            }
        }
    }

    private fun setupWindow() {
        // Keep the content clear of the system bars with margins
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only top and bottom margins follow the system bars; the sides stay 0.
                setMargins(0, sysBars.top, 0, sysBars.bottom)

                v.layoutParams = this
            }
            insets
        }

        val sdkInt = Build.VERSION.SDK_INT

        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(this, StringIds.stringThird)

        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        @Suppress("DEPRECATION")
        window.navigationBarColor =
            ContextCompat.getColor(this, StringIds.stringFirst)

        if (sdkInt >= Build.VERSION_CODES.Q) {
            // This property exists only from API 29, hence the check.
            window.isNavigationBarContrastEnforced = false
        }

        // Navigation bar icon appearance
        if (sdkInt >= Build.VERSION_CODES.R) {
            // Passing 0 with this mask clears light navigation bar icons; a null
            // `insetsController` skips the call.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            // Clears the same flag and keeps all other system UI visibility flags.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }


    override fun onMatchClicked() {
        // Reads the LiveData's current value, not the observed one; a value that was never set is
        // null and leads to the toast.
        if (viewModel.currentProfile.value != null) {
            startActivity(Intent(this, MatchProfileActivity::class.java))
        } else {
            showNoProfileToast()
        }
    }

    /**
     * Intentionally does nothing.
     */
    override fun onEmptyAction() {
    }

    /**
     * Opens `AddProfileActivity` whether or not a profile exists; the toolbar add button uses
     * this.
     */
    fun startAddProfile(){
        startActivity(Intent(this, AddProfileActivity::class.java))
    }

    override fun onAddOrSelectProfile() {
        // With no current profile there is nothing to pick from, so the user goes to add one;
        // otherwise the selection dialog opens.
        if (viewModel.currentProfile.value == null) {
            startActivity(Intent(this, AddProfileActivity::class.java))
        } else {
            showProfileSelection()
        }
    }

    override fun onAboutClicked() {
        if (viewModel.currentProfile.value != null) {
            startActivity(Intent(this, AboutProfileActivity::class.java))
        } else {
            showNoProfileToast()
        }
    }

    /**
     * Intentionally does nothing.
     */
    override fun onPlaceholderClick() {
    }

    override fun onHoroscopeDoshaClicked() {
        if (viewModel.currentProfile.value != null) {
            startActivity(Intent(this, HoroscopeDoshaActivity::class.java))
        } else {
            showNoProfileToast()
        }
    }

    override fun onSuggestionClicked() {
        if (viewModel.currentProfile.value != null) {
            startActivity(Intent(this, SuggestionActivity::class.java))
        } else {
            showNoProfileToast()
        }
    }

    override fun onProfileListingClicked() {
        if (viewModel.currentProfile.value != null) {
            startActivity(Intent(this, ProfileListingActivity::class.java))
        } else {
            showNoProfileToast()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            LayoutIds2.layoutDashboard
        )
        // Lets the bound layout call the listener methods of this activity.
        binding.listener = this
        AdLoader(this).load()
        // The observers are registered once here; the loads in `onResume` feed them new values.
        observeProfile()
        observeProfiles()
        setupBackButton()
        setupTitle()

        binding.toolbarLayout.addButton.setOnClickListener { startAddProfile()}
        setupWindow()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including right after `onCreate`, so both the current profile and
        // the list are requested again after returning from the add or listing screens.
        viewModel.loadCurrentProfile()
        viewModel.loadProfiles()
        AdLoader(this).load()
    }



}
