/*
 * Hosts the match-making flow. A profile-picking fragment goes into the container first, and once
 * it reports a male and a female profile through MatchProfileListener, a tabbed fragment built for
 * that pair replaces it. onCreate binds the layout before it wires the toolbar, reads the optional
 * "from" extra, and then commits the picker. The "from" value decides whether a stored
 * match-making purchase flag is cleared when a pair is chosen. System-bar colors and inset margins
 * are applied at the end of onCreate.
 */
package com.midanor.samvat.kundali.ui.matchprofile

import ads.AdLoader
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.midanor.samvat.BaseActivity
import base.ViewModelLocator
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.utills.LocaleHelper
import com.midanor.samvat.utills.PreferenceUtills
import app.binding.ActivityMatchProfileBinding
import factory.ViewModelFactory
import matchmaking.MatchMakingViewModel
import matchmaking.MatchProfileListener

class MatchProfileActivity : BaseActivity(), MatchProfileListener {
    private lateinit var binding: ActivityMatchProfileBinding
    private val viewModel: MatchMakingViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                ViewModelLocator.matchMakingViewModel()
            },
        ).get(MatchMakingViewModel::class.java)
    }

    /**
     * Null unless the launching intent carried a "from" extra; only the value "oneTime" changes
     * what onProfilesSelected does.
     */
    private var from: String? = null

    private fun handleBackClick(
        activity: MatchProfileActivity,
        view: View,
    ) {
        activity.onBackPressed()
    }

    private fun showProfileFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // Runs on every onCreate, including recreation, so a fresh picker replaces any restored
        // fragment; no back-stack entry is added.
        transaction.replace(ViewIds.fragmentContainer, MatchProfileFragment.newInstance(true))
        // commit is asynchronous, so the fragment attaches on a later main-thread pass, not before
        // onCreate returns.
        transaction.commit()
    }

    private fun setupTitle() {
        binding.toolbar.titleText.setText(resources.getString(StringIds2.matchMakingTitle))
        // Puts the match-making title back whenever a back-stack change leaves the picker fragment
        // in the container.
        supportFragmentManager.addOnBackStackChangedListener {
            updateTitle(this)
        }
    }

    private fun updateTitle(activity: MatchProfileActivity) {
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)
        if (fragment is MatchProfileFragment) {
            activity.binding.toolbar.titleText.setText(
                activity.resources.getString(
                    StringIds2.matchMakingTitle,
                ),
            )
        }
    }

    private fun setupSystemBars() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyInsetMargins(v, insets) }
        val currentApiVersion = Build.VERSION.SDK_INT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, StringIds.stringThird)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, StringIds.stringFirst)
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // setSystemBarsAppearance needs API 30. The pre-30 branch clears the same flag and keeps
        // the other systemUiVisibility flags, and nothing is set below API 26.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else if (currentApiVersion >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    private fun applyInsetMargins(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val navBarHeight = bars.bottom
        val statusBarHeight = bars.top
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a 30px status bar and a 0px bottom inset give a top margin of 30 and no bottom
        // margin.
        lp.setMargins(0, statusBarHeight, 0, navBarHeight)
        v.layoutParams = lp
        return insets
    }

    private fun readFromIntent() {
        // A missing extra leaves from unchanged, which is null on a fresh instance.
        if (intent.getStringExtra("from") != null) {
            from = intent.getStringExtra("from")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activityMatchProfile)
        setupTitle()
        setupBackButton()
        readFromIntent()
        showProfileFragment()
        LocaleHelper.onAttach(this)
        // Here the ad loads once per activity creation rather than on each resume.
        AdLoader(this).load()
        setupSystemBars()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupBackButton() {
        binding.toolbar.backButton.setOnClickListener { view: View -> handleBackClick(this, view) }
    }

    override fun onProfilesSelected(
        male: Profile,
        female: Profile,
    ) {
        // Only a launch with from equal to "oneTime" clears the purchase flag when a pair is
        // chosen; any other or missing value leaves it as it is.
        if (from != null && from.equals("oneTime")) {
            PreferenceUtills.getInstance(this).setMatchMakingPurchase(
                false,
            )
        }
        // The pair is stored in this activity's view model and is also passed as arguments to the
        // tabs fragment.
        viewModel.setProfiles(male, female)
        val transaction = supportFragmentManager.beginTransaction()
        // The replace is not added to the back stack, so pressing back from the tabs finishes the
        // activity instead of returning to the picker.
        transaction.replace(
            ViewIds.fragmentContainer,
            MatchProfileTabsFragment.newInstance(
                male = male,
                female = female,
            ),
        )
        transaction.commit()
    }
}
