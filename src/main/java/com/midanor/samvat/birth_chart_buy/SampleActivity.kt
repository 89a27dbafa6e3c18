/*
 * Lets the user view a page shipped in the app's assets and then close it again. onCreate first
 * binds the layout and shows the loading view. It then wires the close button, installs the
 * WebView client, starts the asset load and finally styles the system bars. The client has to be
 * in place before the load starts so that its onPageFinished sees the first load. Once a load
 * finishes with a title, showWebContent swaps the loading view for the WebView; the close button
 * and back both just finish the activity.
 */
package com.midanor.samvat.birth_chart_buy

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import app.binding.ActivitySampleBinding
import com.midanor.samvat.BaseActivity
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds

/**
 * Shows the bundled sample kundli page in the WebView. The loading view stays on top until a page
 * load finishes with a non-empty title.
 */
class SampleActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate, and every setup method reads it, so none of them may run
     * before the layout is bound.
     */
    private lateinit var mBinding: ActivitySampleBinding


    /**
     * Zoom plus wide viewport with overview mode lets the page open fitted to the screen width and
     * still be pinched larger.
     */
    private fun setupWebView() {
        mBinding.webView.settings.setSupportZoom(true)
        mBinding.webView.settings.builtInZoomControls = true
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.useWideViewPort = true

        mBinding.webView.webViewClient = object : WebViewClient() {
            // A null title is not equal to the empty string, so it counts as loaded and reveals
            // the WebView; only an empty title starts another load.
            override fun onPageFinished(view: WebView, url: String):Unit {
                // Reload while the page has no title yet
                if (view.title == ""){
                    view.reload()
                }else{
                    showWebContent()
                }

            }

            // Every link, including ones to other sites, opens inside this same WebView; returning
            // true tells the WebView that the client has handled the navigation.
            override fun shouldOverrideUrlLoading(view: WebView, urlNewString: String): Boolean {
                view.loadUrl(urlNewString)
                return true
            }
        }
    }

    /**
     * Called only from onPageFinished, so the WebView stays hidden until a load ends with a title.
     */
    private fun showWebContent() {
        mBinding.loadingView.visibility = View.GONE
        mBinding.webView.visibility = View.VISIBLE
    }

    private fun setupWindowInsets() {
        // Gives the root view margins equal to the system bar sizes and returns the insets
        // unconsumed. For example, a 63 px status bar and a 126 px navigation bar give margins (0,
        // 63, 0, 126).
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomBarHeight = systemBars.bottom
            val topBarHeight = systemBars.top
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, topBarHeight, 0, bottomBarHeight)
            v.layoutParams = params
            insets
        }

        val API_VERSION = Build.VERSION.SDK_INT

        val window = this@SampleActivity.window

// this will allow your app to draw its own navigation bar background later.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // StringIds.stringThird is passed to getColor, so it has to name a color resource, as does
        // StringIds.stringFirst below.
        window.statusBarColor = ContextCompat.getColor(this@SampleActivity, StringIds.stringThird)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor =
            ContextCompat.getColor(this@SampleActivity, StringIds.stringFirst)

        // This property exists only from Android 10; setting it false stops the system drawing its
        // own contrast scrim over the chosen navigation bar color.
        if (API_VERSION >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Appearance 0 with mask LIGHT_NAVIGATION_BARS clears just that bit, so navigation bar
        // icons are drawn light and other appearance bits are kept.
        if (API_VERSION >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (API_VERSION >= Build.VERSION_CODES.O) {
            // Clears the same flag here and keeps every other systemUiVisibility flag on the decor view.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    private fun loadKundliPdf() {
        // The sample kundli page ships with the app.
        val pdfUrl = "file:///android_asset/sample_kundli.html"
        mBinding.webView.loadUrl(pdfUrl)
    }

    private fun setupCloseButton() {
        mBinding.closeButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Back closes the activity at once, the same as the close button, even while the page is still
     * loading.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, LayoutIds2.activitySample)

        mBinding.loadingView.visibility = View.VISIBLE

        setupCloseButton()
        // setupWebView must run before loadKundliPdf, or the first onPageFinished would reach the
        // default client and the loading view would never go away.
        setupWebView()
        loadKundliPdf()
        setupWindowInsets()
    }
}
