/*
 * Shows a tabbed pager under a toolbar with a title and a back button, and styles the system bars.
 * The tab labels come from a string-array resource. onCreate inflates the data-binding layout
 * first because every setup step reads binding, and setupPager in turn wires the title and the
 * back button. A back-stack listener switches the toolbar title whenever the container holds a
 * MatchProfileFragment. System-bar insets become top and bottom margins on the root view, and a
 * new ad load starts on every resume.
 */
package com.midanor.samvat.kundali.ui.horosocopedosha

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
import androidx.viewpager2.widget.ViewPager2
import com.midanor.samvat.BaseActivity
import base.ViewModelLocator
import com.midanor.samvat.kundali.ui.matchprofile.MatchProfileFragment
import com.midanor.samvat.samvat.LayoutIds
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.utills.LocaleHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.ActivityHoroscopeDoshaBinding
import dosha.HoroscopeDoshaViewModel
import factory.ViewModelFactory
import adapters.SuggestionPagerAdapter

class HoroscopeDoshaActivity : BaseActivity() {
    /**
     * Built only on first read, through the factory lambda; ViewModelProvider keeps one instance
     * for this activity across configuration changes.
     */
    private val viewModel: HoroscopeDoshaViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                ViewModelLocator.horoscopeDoshaViewModel()
            },
        ).get(HoroscopeDoshaViewModel::class.java)
    }

    private lateinit var binding: ActivityHoroscopeDoshaBinding
    private lateinit var adapter: SuggestionPagerAdapter

    private fun setupPager() {
        adapter = SuggestionPagerAdapter(this)
        // One array feeds both the adapter items and the tab labels, so page and tab counts match:
        // three strings give three pages, and tab i is labelled listArray[i].
        val listArray = resources.getStringArray(LayoutIds.layoutSecond)
        adapter.setItems(listArray.toList())
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener())
        // attach() must come after the pager has its adapter; the mediator then creates one tab
        // per adapter item and calls configureTab for each position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position -> configureTab(listArray, tab, position) }.attach()
        setupTitle()
        setupBackButton()
    }

    private fun configureTab(
        listArray: Array<String>,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.text = listArray[position]
    }

    private fun setupTitle() {
        binding.toolbar.titleText.setText(resources.getString(StringIds2.horoscopeDoshaTitle))
        // Fires on every back-stack change, but the title changes only when the container holds a
        // MatchProfileFragment; otherwise it keeps its last value.
        supportFragmentManager.addOnBackStackChangedListener {
            updateTitle(
                this,
            )
        }
    }

    private fun updateTitle(activity: HoroscopeDoshaActivity) {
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
        // Runs on each inset dispatch, so the margins follow changes such as rotation or bars
        // showing and hiding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyInsetMargins(v, insets) }
        val currentApiVersion = Build.VERSION.SDK_INT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, StringIds.stringThird)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, StringIds.stringFirst)
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            // On API 29 and above this stops the system from laying its own contrast scrim over
            // the chosen navigation bar color.
            window.isNavigationBarContrastEnforced = false
        }
        // setSystemBarsAppearance needs API 30. Mask LIGHT_NAVIGATION_BARS with value 0 clears
        // that flag. Below 30 the legacy flag is cleared and every other systemUiVisibility bit
        // is kept. Below API 26 neither runs.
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
        // Example: a 24px status bar and a 48px navigation bar give the root a top margin of 24
        // and a bottom margin of 48, with left and right at 0.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val navBarHeight = bars.bottom
        val statusBarHeight = bars.top
        // The root's layout params must be MarginLayoutParams; otherwise the cast throws
        // ClassCastException.
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, statusBarHeight, 0, navBarHeight)
        v.layoutParams = lp
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    private fun setupBackButton() {
        binding.toolbar.backButton.setOnClickListener { view: View -> handleBackClick(this, view) }
    }

    private fun handleBackClick(activity: HoroscopeDoshaActivity, view: View) {
        // Uses the activity's normal back handling, so a fragment back stack is popped before the
        // activity finishes.
        activity.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activityHoroscopeDosha)
        setupPager()
        // Runs after the pager and its tab labels have already been built from resources.
        LocaleHelper.onAttach(this)
        setupSystemBars()
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so every return to this screen starts a fresh ad load.
        AdLoader(this).load()
    }

    private class PageChangeListener : ViewPager2.OnPageChangeCallback()
}
