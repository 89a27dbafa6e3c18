/*
 * Shows one web page in a full-screen WebView, with a blocking progress dialog while it loads.
 * onCreate runs in a fixed order: insets and bar colours, back button, creating and showing the
 * dialog, reading the "url" extra into pageUrl, then WebView setup, which applies settings and
 * starts the load. The dialog must exist before loading because the WebView client dismisses it
 * when the page finishes or fails. tel: and whatsapp: links go to other apps through ACTION_VIEW
 * intents, while other links stay in the WebView. Back presses walk the WebView history before
 * leaving.
 */
package com.midanor.samvat.samvat

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil

import app.binding.BakthiShopBinding
import com.midanor.samvat.BaseActivity

class BakthiShop : BaseActivity() {
    private lateinit var binding: BakthiShopBinding
    /**
     * Created in createProgressDialog; dismissProgressDialog and the page callbacks dereference it
     * with !!, so they depend on onCreate having created it first.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Stays null when the launching intent has no "url" extra, which makes configureWebSettings
     * close the activity instead of loading a page.
     */
    private var pageUrl: String? = null

    /**
     * Dismisses only while the dialog is showing, so later calls from onPageFinished or
     * onReceivedError for the same load do nothing.
     */
    private fun dismissProgressDialog() {
        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Steps back through the WebView history first; the activity closes only once there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_bakthi_shop
        )
        setupWindowInsets()
        setupBackButton()
        createProgressDialog()
        // The dialog is shown before setupWebView starts loading, so it is already up when the
        // first page callbacks arrive.
        showProgressDialog()
        // Must run before setupWebView, because configureWebSettings reads pageUrl to decide
        // whether to load a page or finish.
        readUrlFromIntent()
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Runs before the clients below are assigned, so the WebViewClient it installs is
        // replaced; the last client assigned here is the one the WebView keeps.
        configureWebSettings()
        binding.webView.webViewClient = WebViewClient()
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                val progress = view?.getProgress()
                // onPageFinished may fire before loading is complete; the dialog closes only when
                // progress reads 100, so a call at 70 leaves it showing.
                if (progress!! == 100) {
                    dismissProgressDialog()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // This callback also fires for failed subresources, so the dialog can close while
                // the rest of the page is still loading.
                dismissProgressDialog()
            }

            // Returns true after sending tel: and whatsapp: links to an external app via
            // ACTION_VIEW, and false for any other URL, including null, so the WebView loads it
            // itself.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                // Intercept WhatsApp or Tel links
                url?.let {
                    when {
                        it.startsWith("tel:") || it.startsWith("whatsapp:") -> {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setData(Uri.parse(it))
                            startActivity(intent)
                            // return true if the URL is handled
                            return true
                        }
                    }
                }
                // Load the URL in the WebView if not a specific link
                return false
            }
        })
    }

    /**
     * Leaves pageUrl untouched when there are no extras or no "url" string, so it stays null in
     * that case.
     */
    private fun readUrlFromIntent() {
        if (intent.getExtras() != null) {
            if (intent.getStringExtra("url") != null) {
                pageUrl = intent.getStringExtra("url")
            }
        }
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener({ v -> navigateBack() })
    }

    /**
     * If the WebView cannot go back, this falls through to onBackPressed, which checks canGoBack
     * again and then closes the activity.
     */
    fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            onBackPressed()
        }
    }

    private fun setupWindowInsets() {
        // Gives the root view top and bottom margins equal to the system bar insets so content
        // sits between the status and navigation bars; the cast requires margin layout params. The
        // insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { v: View, windowInsets: WindowInsetsCompat ->
            val systemBars: Insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottom = systemBars.bottom
            val top = systemBars.top
            var layoutParams = v.getLayoutParams()
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, top, 0, bottom)
            v.setLayoutParams(layoutParams)
            windowInsets
        }
        val currentapiVersion = Build.VERSION.SDK_INT
        val window = this.getWindow()
        // Set the status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color))
        // Set the navigation bar (bottom bar) color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar_color))

        // If API level is 29 or higher, update navigation bar contrast settings
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false)
        }

        // If API level is 30 or higher, adjust system bar appearance
        if (currentapiVersion >= Build.VERSION_CODES.R) {
            val insetsController = window.getInsetsController()
            // Passing 0 as the value under the light-navigation mask clears that flag, so
            // navigation bar icons are drawn light.
            insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (currentapiVersion >= Build.VERSION_CODES.O) {
            // API level 26 to 29: clears the light navigation bar flag and keeps the others
            val decor = window.getDecorView()
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())
        }
    }

    private fun configureWebSettings() {
        // Turns on hardware acceleration for the window, which the hardware layer type set on the
        // WebView below relies on.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        val webSettings = binding.webView.getSettings()
        // JavaScript and DOM storage let script-driven pages and localStorage work, and scripts
        // may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.setVerticalScrollBarEnabled(true)
        // Overview mode with a wide viewport zooms the page out to fit its full width on screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true)
        binding.webView.getSettings().setUseWideViewPort(true)
        binding.webView.setBackgroundColor(Color.WHITE)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Loading starts here, before setupWebView assigns its client, so that later client
        // receives this load's callbacks.
        if (pageUrl != null) {
            binding.webView.loadUrl(pageUrl!!)
        } else {
            // finish() does not stop onCreate, so the rest of the setup still runs on the closing
            // activity. No page loads, so the dialog is dismissed here.
            dismissProgressDialog()
            finish()
        }

        // Replaced by the client assigned in setupWebView once this method returns.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Intercept tel: and whatsapp: links
                if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    startActivity(intent)
                    return true // explicitly mark as the URL is handled
                }
                // Load the URL in WebView if not a tel: or whatsapp: URL
                return false
            }
        })
    }

    /**
     * Does nothing before createProgressDialog has run or while the dialog is already visible.
     */
    fun showProgressDialog() {
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing()) {
                progressDialog!!.show()
            }
        }
    }

    private fun createProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(R.string.loading))
        // Not cancelable, so back presses don't close it; it stays until a page-finished or error
        // callback, or the missing-URL path, dismisses it.
        progressDialog!!.setCancelable(false)
    }
}
