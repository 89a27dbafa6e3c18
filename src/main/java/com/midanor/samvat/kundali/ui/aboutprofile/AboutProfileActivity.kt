/*
 * Shows a profile's about screen as a tabbed pager. `onCreate` binds the layout, then
 * `setupViewPager` gives one string array to both the `SuggestionPagerAdapter` and the tab labels.
 * It joins the `TabLayout` to the pager and wires the toolbar title and back button. After that it
 * applies the locale, loads an ad and styles the system bars. Each setup method reads the lateinit
 * `binding`, so all must run after `setContentView`.
 */
package com.midanor.samvat.kundali.ui.aboutprofile

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityAboutProfileBinding
import ads.AdLoader
import com.midanor.samvat.BaseActivity
import com.midanor.samvat.kundali.ui.matchprofile.MatchProfileFragment
import adapters.SuggestionPagerAdapter
import com.midanor.samvat.samvat.LayoutIds
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.utills.LocaleHelper
import com.google.android.material.tabs.TabLayoutMediator

class AboutProfileActivity : BaseActivity() {

    /**
     * Assigned only in `setupViewPager`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mAdapter: SuggestionPagerAdapter

    private lateinit var binding: ActivityAboutProfileBinding

    private fun setupViewPager() {
        mAdapter = SuggestionPagerAdapter(this)

        // This array fills the adapter and labels the tabs, so `tabTitles[position]` works only
        // while the adapter has no more pages than the array has entries.
        val tabTitles = resources.getStringArray(LayoutIds.layoutFirst)

        mAdapter.setItems(tabTitles.toList())

        binding.viewPager.adapter = mAdapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Empty, so a page change has no side effect here.
            override fun onPageSelected(position: Int) {
            }
        })

        // Must come after the adapter is set, because `attach()` throws `IllegalStateException` if
        // the `ViewPager2` has no adapter yet.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->

            tab.text = tabTitles[position]
            Log.e("adprofile", "tab")

        }.attach()

        // Called from here, so the title and back button are only wired once the pager is built.
        setupToolbarTitle()
        setupBackButton()

    }

    private fun setupToolbarTitle() {
        binding.title.text = resources.getString(StringIds2.aboutTitle)

        // Changes the title only when the back stack changes and the fragment in
        // `fragmentContainer` is a `MatchProfileFragment`; nothing switches it back to the about
        // title.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = supportFragmentManager.findFragmentById(
                ViewIds.fragmentContainer
            )
            if (fragment is MatchProfileFragment) {
                binding.title.text = resources.getString(StringIds2.matchTitle)
            }
        }
    }

    private fun setupWindow() {
        // Keep the content clear of the system bars with margins
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->

            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            // The cast assumes the root sits in a parent whose layout params support margins.
            val layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams)

            // Example: a 24px status bar and a 48px navigation bar give margins of 0, 24, 0 and
            // 48.
            layoutParams.setMargins(0, systemInsets.top, 0, systemInsets.bottom)

            v.layoutParams = layoutParams

            // Returned unconsumed, so child views still get the same insets.
            insets
        }

        val sdkInt = Build.VERSION.SDK_INT

        window.apply {
            // Let the window draw the system bar backgrounds
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            statusBarColor = ContextCompat.getColor(this@AboutProfileActivity, StringIds.stringThird)
        }


        window.apply {
            // Let the window draw the system bar backgrounds
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            navigationBarColor = ContextCompat.getColor(this@AboutProfileActivity, StringIds.stringFirst)

            // Android 10+ : disable contrast protection
            if (sdkInt >= Build.VERSION_CODES.Q) {
                // Guarded because this window property exists only from API 29.
                isNavigationBarContrastEnforced = false
            }
        }

        // Navigation bar icon appearance
        if (sdkInt >= Build.VERSION_CODES.R) {
            // Passing 0 with the light-navigation-bars mask clears that appearance; when
            // `insetsController` is null, the safe call skips it.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            // Clears the same flag and keeps every other system UI visibility flag on the decor view.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets `binding` first, because `setupViewPager` and `setupWindow` both depend on it.
        binding = DataBindingUtil.setContentView(
            this,
            LayoutIds2.layoutAboutProfile
        )

        setupViewPager()
        // Runs after `setupViewPager`, so the tab and toolbar strings were read before this call.
        LocaleHelper.onAttach(this)

        AdLoader(this).load()

        setupWindow()

    }

    /**
     * Also runs right after onCreate, so a new AdLoader loads on first start and again on every
     * return to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AdLoader(this).load()

    }




}
