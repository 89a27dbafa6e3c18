/*
 * Builds a tabbed screen of suggestion pages, with its own toolbar and back button, and loads an
 * ad every time it resumes. onCreate sets the content view first, because setupViewPager and
 * setupWindow both read the binding. Tab labels and pager items come from the same string array,
 * so each tab is named after its page. setupWindow colours the system bars and installs an insets
 * listener. That listener moves the root away from the status and navigation bars.
 */
package com.midanor.samvat.kundali.ui.suggestion

import adapters.SuggestionPagerAdapter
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
import androidx.viewpager2.widget.ViewPager2
import com.midanor.samvat.samvat.R
import com.midanor.samvat.utills.LocaleHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.midanor.samvat.BaseActivity
import app.binding.SuggestionBinding

class SuggestionActivity : BaseActivity() {
    private lateinit var binding: SuggestionBinding
    private lateinit var mAdapter: SuggestionPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion)
        setupViewPager()
        setupWindow()
    }
    private fun setupViewPager() {
        mAdapter = SuggestionPagerAdapter(this)
        val tabTitles = resources.getStringArray(R.array.suggestion_tabs)
        // setTabLabel indexes tabTitles by page position, so the adapter must not report more
        // items than this array holds.
        mAdapter.setItems(tabTitles.toList())
        binding.viewPager.adapter = mAdapter
        // Keeps one page on each side of the current page attached.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback())
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab,  position  -> setTabLabel(tabTitles, tab, position) }.attach()
        setupToolbar()
        setupBackButton()
        LocaleHelper.onAttach(this)
    }
    private fun setTabLabel(
        tabTitles: Array<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {

        tab.setText(tabTitles[position])
    }
    private fun setupToolbar() {
        binding.toolbar.tvTitle.text = resources.getString(R.string.suggestions)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from another screen, not only on first launch.
        AdLoader(this).load()

    }
    private fun setupWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { v: View, windowInsets: WindowInsetsCompat ->
            applyWindowInsets(v, windowInsets)
        }
        val api = Build.VERSION.SDK_INT

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.navigation_bar)
        // From Android Q on, turning off contrast enforcement stops the system from drawing a
        // scrim over the chosen navigation bar colour.
        if(api >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        if(api >= Build.VERSION_CODES.R) {
            // The mask names only the light-navigation flag and the value 0 clears it, so the
            // navigation bar icons are drawn light. Other appearance flags are left unchanged.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        }else if (api >= Build.VERSION_CODES.O) {
            // ANDing with the inverted flag clears that one bit, which is the pre-R way of getting
            // the same light icons.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
    /**
     * Takes the system bar insets as the root's top and bottom margins: a 24px status bar and a
     * 48px navigation bar give margins of 24 and 48. The cast throws if the root's layout params
     * are not MarginLayoutParams.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            systemBarInsets.top,
            0,
            systemBarInsets.bottom
        )
        // Assigning the params back makes the view request a layout, so the new margins take
        // effect.
        v.layoutParams = v.layoutParams

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
    private fun setupBackButton() {
        binding.toolbar.btnBack.setOnClickListener { view  -> onBackClicked(view) }
    }
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Overrides nothing, so the registered callback takes no action on page changes.
     */
    private class PageChangeCallback : ViewPager2.OnPageChangeCallback()
}
