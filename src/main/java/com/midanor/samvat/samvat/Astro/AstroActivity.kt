/*
 * Shows the astro screen and sizes its header to three quarters of the display height. A button
 * opens AstroDetailFragment as a dialog. onCreate must call getDisplaySize before it reads
 * screenHeight, because the header height is derived from it. setup then fills the toolbar and
 * pads the root view by the system bar insets. It also colors the status and navigation bars,
 * choosing the steps by API level.
 */
package com.midanor.samvat.samvat.Astro

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil

import com.midanor.samvat.BaseActivity
import com.midanor.samvat.samvat.StringIds
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.samvat.LayoutIds2

import app.binding.AstroBinding

import analytics.AdManager

class AstroActivity : BaseActivity()
{

    /**
     * Both sizes are filled in pixels by getDisplaySize and stay null until then, so any code
     * reading them must run after that call.
     */
    private var screenWidth: Int? = null
    private var screenHeight: Int? = null
    private lateinit var adManager: AdManager
    /**
     * Assigned first in onCreate; every view access below goes through it, so no view code may run
     * before setContentView returns.
     */
    lateinit var binding: AstroBinding

    /**
     * Keeps only the night-mode bits of the configuration, such as UI_MODE_NIGHT_YES or
     * UI_MODE_NIGHT_NO, with all other uiMode bits masked off.
     */
    private var uiMode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activityAstro)
        uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        adManager = AdManager(this)

        getDisplaySize()

        // Example: on a 2400-pixel-tall display the header gets (2400 * 0.75).toInt() = 1800
        // pixels; toInt truncates any fraction.
        val headerHeight = (screenHeight!! * 0.75).toInt()
        val params = binding.headerLayout.layoutParams
        params.height = headerHeight
        // Reassigning layoutParams, rather than only changing the height field, makes the view
        // request a new layout pass with the new height.
        binding.headerLayout.layoutParams = params

        binding.detailButton.setOnClickListener {
            val detailFragment = AstroDetailFragment.newInstance()
            // A new fragment instance is created on each click and shown under the tag from
            // AstroDetailFragment.getTag().
            detailFragment.show(supportFragmentManager, AstroDetailFragment.getTag())
        }
        setup()
    }

    private fun getDisplaySize() {
        val displayMetrics = DisplayMetrics()
        // Pixel metrics are read from the window's default display.
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
    }

    private fun setup() {
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }

        binding.toolbar.titleText.text = getString(StringIds2.astroTitle)

        binding.toolbar.actionButton.visibility = View.GONE

        // The root gets top and bottom margins equal to the system bar insets, so content sits
        // between the bars. For example, insets of 63 top and 126 bottom give margins (0, 63, 0,
        // 126). Returning insets passes them on to children unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, bars.top, 0, bars.bottom)
            view.layoutParams = layoutParams
            insets
        }

        // The SDK level is read once and compared in the branches below.
        val version = Build.VERSION.SDK_INT
        @Suppress("DEPRECATION")
        window.addFlags(
            android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = ContextCompat.getColor(this, StringIds.stringThird)

        @Suppress("DEPRECATION")
        window.addFlags(
            android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.navigationBarColor = ContextCompat.getColor(this, StringIds.stringFirst)

        // On Q and later, turning off contrast enforcement keeps the system from drawing a scrim
        // over the navigation bar color set above.
        if (version >= Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            window.setNavigationBarContrastEnforced(false)
        }

        when {
            // On R and later, and on O up to Q, only the light-navigation-bar bit is cleared.
            version >= Build.VERSION_CODES.R -> {
                // setSystemBarsAppearance(0, mask) writes 0 into just the masked bits, leaving
                // other appearance bits as they were. insetsController may be null, hence the safe
                // call.
                val controller = window.insetsController
                controller?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
            // Below O neither branch runs, so the navigation bar appearance is left as it is.
            version >= Build.VERSION_CODES.O -> {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }



}
