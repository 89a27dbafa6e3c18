/*
 * Runs a settings screen with a notification switch, a language button and a back button. onCreate
 * sets the switch from stored preferences before it registers the change listener, so those first
 * settings do not trigger it. On Android 13 and newer, switching on without a recorded permission
 * starts the permission flow. That flow may record an existing grant, show a rationale dialog,
 * offer app settings, or send a system request with code 1001, whose answer reaches
 * onRequestPermissionsResult. onResume checks the real permission again each time, so the switch
 * follows changes made in system settings.
 */
package com.midanor.samvat

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.midanor.samvat.samvat.StringIds
import com.midanor.samvat.samvat.Strings
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.utills.LocaleHelper
import com.midanor.samvat.utills.PreferenceUtills

import app.binding.ActivitySettingsBinding

import analytics.AdManager

class SettingsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Built when the field is initialized, so it receives the activity before onCreate has run.
     */
    private val analytics : AdManager = AdManager(this)
    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after a
     * permanent denial. The stored notificationIsSecondDone flag, set only by the rationale
     * dialog, tells those two cases apart.
     */
    private fun requestNotificationPermission() {
        val preferences = PreferenceUtills.getInstance(this)
        val result = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        if (result == PackageManager.PERMISSION_GRANTED) {
            preferences.setNotificationPermissionGiven(true)
            binding.notificationSwitch.isChecked = true
        } else {
            val rationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            if (rationale) {
                // explain the permission before asking for it again
                showPermissionRationaleDialog()
            } else {
                val rationaleShown = preferences.notificationIsSecondDone
                if (rationaleShown) {
                    // the rationale dialog was already shown once: offer the app settings instead
                    showOpenSettingsDialog()
                } else {
                    // first time: ask for the permission itself
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
                }
            }
        }
    }

        /**
         * Allow sets the flag that later sends users to app settings, then asks again. Cancel
         * unchecks the switch and stores notifications as off.
         */
        private fun showPermissionRationaleDialog() {
            AlertDialog.Builder(this)
                .setTitle(Strings.notificationPermissionTitle)
                .setMessage(Strings.notificationPermissionMessage)
                .setPositiveButton(getString(Strings.allow)) { _, _ ->
                    // mark that we asked once
                    val preferences = PreferenceUtills.getInstance(this)
                    preferences.SetNotificationIsSecondDone(true)
                    // ask for the permission again
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1001
                    )
                }
                .setNegativeButton(getString(Strings.cancel)) { _, _ ->
                    binding.notificationSwitch?.isChecked = false
                    PreferenceUtills.getInstance(applicationContext).setNotofication(false)
                }
                .show()
        }

    /**
     * Allow opens this app's system details page, and onResume picks up the result on return.
     * Cancel unchecks the switch without writing any preference.
     */
    private fun showOpenSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle(Strings.notificationPermissionTitle)
            .setMessage(Strings.notificationPermissionMessage)
            .setPositiveButton(getString(Strings.allow)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:" URI naming the app.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(getString(Strings.cancel)) { dialog, _ ->
                dialog?.dismiss()
                binding.notificationSwitch.isChecked = false
            }
            .show()
    }

    /**
     * Assigned in onCreate, and every dialog and callback reads it after that.
     */
    lateinit var binding : ActivitySettingsBinding
    /**
     * Applies the same system bar insets, colors and navigation bar appearance as the other
     * screens.
     */
    private fun applyEdgeToEdgeInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyInsetsMargins(view, insets)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, StringIds.stringThird)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = ContextCompat.getColor(this, StringIds.stringFirst)
        }
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                window.isNavigationBarContrastEnforced = false
            }
        }
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val controller = window.insetsController
                controller?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = ActivitySettingsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Can only turn the switch on. syncNotificationSwitch below settles the final state.
            val notificationSetting = PreferenceUtills.getInstance(applicationContext).IsNatification()
            if (notificationSetting){
                binding.notificationSwitch.isChecked = true
            }
            binding.backButton.setOnClickListener(this)
            binding.languageButton.setOnClickListener(this)
        // Runs before the listener is attached, so the programmatic changes it makes are not
        // logged or stored.
        syncNotificationSwitch()
        // On Android 13 and newer, switching on without a recorded permission starts the request
        // flow. The setting is then stored only after the permission is granted. Switching on with
        // the permission, or on older versions, logs and stores on. Switching off logs and stores
        // off. Code that later unchecks the switch also fires this listener, so it stores off
        // again.
        binding?.notificationSwitch?.setOnCheckedChangeListener{_, isChecked ->
                 if (isChecked) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PreferenceUtills.getInstance(
                            this
                        ).notificationPermissionGiven
                    ) {
                        requestNotificationPermission()
                    } else {
                        analytics.logEvent(ViewIds.settingsBack, "Notification_On")
                        PreferenceUtills.getInstance(applicationContext).setNotofication(true)
                    }
                } else {
                    analytics.logEvent(ViewIds.settingsBack, "Notification_On")
                    PreferenceUtills.getInstance(applicationContext).setNotofication(true)
                }
            } else {
                analytics.logEvent(ViewIds.settingsBack, "Notification_OFF")
                PreferenceUtills.getInstance(applicationContext).setNotofication(false)
            }
        }
        applyEdgeToEdgeInsets()
    }

    companion object {
        private fun applyInsetsMargins(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, bars.top, 0, bars.bottom)
            v.layoutParams = lp
            return insets
        }
    }

    /**
     * Handles only request code 1001. An empty grantResults, as when the dialog is dismissed,
     * counts as not granted. Unchecking the switch on denial also triggers the off branch of the
     * listener.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1001) {
            val granted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
            PreferenceUtills.getInstance(this).setNotificationPermissionGiven(granted)
            PreferenceUtills.getInstance(applicationContext).setNotofication(granted)
            if (!granted) binding?.notificationSwitch?.isChecked = false
        }
    }

    /**
     * On Android 13 and newer the switch shows only the recorded permission flag, not the stored
     * setting. On older versions it shows the stored setting.
     */
    private fun syncNotificationSwitch() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val preferences = PreferenceUtills.getInstance(this)

            val granted = preferences.notificationPermissionGiven
            if (granted) {
                binding.notificationSwitch?.isChecked = true
            }else{
                binding.notificationSwitch?.isChecked = false
            }

            } else {
            binding.notificationSwitch?.isChecked = PreferenceUtills.getInstance(applicationContext).IsNatification()
            }

         }

    /**
     * Uses the real permission state instead of the stored flag. When the permission is granted,
     * the switch shows the stored setting. When it is not, the flag is cleared and the switch goes
     * off, which stores off through the listener.
     */
    fun refreshPermissionState() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val preferences = PreferenceUtills.getInstance(this)
        val result = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        if (result == PackageManager.PERMISSION_GRANTED) {
            preferences.setNotificationPermissionGiven(true)
            binding.notificationSwitch.isChecked = preferences.IsNatification()
        } else {
            preferences.setNotificationPermissionGiven(false)
            binding.notificationSwitch.isChecked = false
        }
    }

    /**
     * Also runs after onCreate and after returning from app settings, so on Android 13 and newer
     * it decides the switch state the user sees.
     */
    override fun onResume() {
            super.onResume()
            refreshPermissionState()
    }

    /**
     * Wraps the base context so that resources load in the language chosen through LocaleHelper.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * view must be non-null, because of `!!`. Any other id falls through and does nothing.
     */
    override fun onClick(view: View?) {
       when(view!!.id){
           ViewIds.settingsBack -> onBackPressed()

           ViewIds.languageSelection -> {
               // Opens language selection with "status" set to false and leaves this screen open
               // underneath.
               startActivity(
                   Intent(
                       this,
                       LanguageSelectionActivity::class.java
                   ).putExtra("status",false)
               )
               return
           }
       }
    }
}
