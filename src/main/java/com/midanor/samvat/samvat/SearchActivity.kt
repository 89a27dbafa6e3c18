/*
 * Lists the app's main features in a two-column staggered grid and launches the matching screen
 * when an item is picked. populateMenu fills menuItems in a fixed order, and MenuAdapter reports
 * the chosen index back through onPositionChanged. List order and the when branches must stay
 * aligned. The horoscope item is gated: premium users or those passing the stored valid-date check
 * go straight in. Other online users are offered a rewarded ad, and setTomorrowAsValidDate stores
 * the next day and relaunches this screen.
 */
package com.midanor.samvat.samvat

import ads.AdShowListener
import ads.AdLoader
import ads.PremiumHelper

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.midanor.samvat.BaseActivity
import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.LizardAstrologyActivity
import com.midanor.samvat.PositionListener
import com.midanor.samvat.SyllablesActivity
import com.midanor.samvat.inAppADs.adFree.AdFreeActivity
import com.midanor.samvat.mainFeatures.fasting.FastingActivity
import com.midanor.samvat.mainFeatures.holiday.HolidayActivity
import com.midanor.samvat.mainFeatures.horoscope.HoroscopeActivity
import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubActivity
import com.midanor.samvat.panchang.PanchangActivity
import com.midanor.samvat.utills.LocaleHelper
import com.midanor.samvat.utills.PreferenceUtills
import com.midanor.samvat.utills.Utility

import app.binding.SearchBinding

import java.util.ArrayList
import java.util.Calendar

class SearchActivity : BaseActivity(), PositionListener, AdShowListener {

    /**
     * Set in onCreate and read with !! afterwards, so these helpers must only run after
     * setContentView.
     */
    private var binding: SearchBinding? = null
    private lateinit var adapter: MenuAdapter
    /**
     * Grid titles; the index of each title must equal the pos handled for it in onPositionChanged.
     */
    private val menuItems = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activitySearch)
        setupRecycler()
        applyWindowStyle()
    }

    private fun setupRecycler() {
        // The list is filled first, so it already holds every title when it is handed to the
        // adapter.
        populateMenu()

        binding!!.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )

            // The activity property is assigned through this@SearchActivity, because inside apply
            // a bare adapter means RecyclerView.adapter; the next line then attaches it to the
            // grid.
            this@SearchActivity.adapter = MenuAdapter(menuItems, this@SearchActivity)
            this.adapter = this@SearchActivity.adapter
        }
    }

    /**
     * Fourteen titles at indices 0 to 13. Each group of four shub and four holiday titles leads to
     * one activity, told apart only by the name extra.
     */
    private fun populateMenu() {
        menuItems.apply {
            add(getString(StringIds2.panchangTitle))
            add(getString(StringIds2.horoscopeTitle))
            add(getString(StringIds2.fastingTitle))
            add(getString(StringIds2.shubFirstTitle))
            add(getString(StringIds2.shubSecondTitle))
            add(getString(StringIds2.shubThirdTitle))
            add(getString(StringIds2.shubFourthTitle))
            add(getString(StringIds2.holidayFirstTitle))
            add(getString(StringIds2.holidaySecondTitle))
            add(getString(StringIds2.holidayThirdTitle))
            add(getString(StringIds2.holidayFourthTitle))
            add(getString(StringIds2.syllablesTitle))
            add(getString(StringIds2.lizardAstrologyTitle))
            add(getString(StringIds2.adFreeTitle))
        }
    }

    /**
     * pos is the tapped index in menuItems, and the date comes from the moment of the tap.
     * Calendar.MONTH is zero-based, so March is sent as 2. Any index outside 0..13 matches no
     * branch and does nothing.
     */
    override fun onPositionChanged(pos: Int) {
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DATE]
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]

        when (pos) {
            0 -> startActivity(Intent(this, PanchangActivity::class.java).putExtra("day", day).putExtra("month", month).putExtra("year", year))
            1 -> openHoroscope()
            2 -> startActivity(Intent(this, FastingActivity::class.java))
            // Items 3 to 6 open ShubActivity with name equal to pos minus 3. Items 7 to 10 open
            // HolidayActivity with name equal to pos minus 7.
            3 -> startActivity(Intent(this, ShubActivity::class.java).putExtra("year", year).putExtra("month", month).putExtra("name", 0))
            4 -> startActivity(Intent(this, ShubActivity::class.java).putExtra("year", year).putExtra("month", month).putExtra("name", 1))
            5 -> startActivity(Intent(this, ShubActivity::class.java).putExtra("year", year).putExtra("month", month).putExtra("name", 2))
            6 -> startActivity(Intent(this, ShubActivity::class.java).putExtra("year", year).putExtra("month", month).putExtra("name", 3))
            7 -> startActivity(Intent(this, HolidayActivity::class.java).putExtra("year", year).putExtra("month", month).putExtra("name", 0))
            8 -> startActivity(Intent(this, HolidayActivity::class.java).putExtra("year", year).putExtra("month", month).putExtra("name", 1))
            9 -> startActivity(Intent(this, HolidayActivity::class.java).putExtra("year", year).putExtra("month", month).putExtra("name", 2))
            10 -> startActivity(Intent(this, HolidayActivity::class.java).putExtra("year", year).putExtra("month", month).putExtra("name", 3))
            11 -> startActivity(Intent(this@SearchActivity, SyllablesActivity::class.java))
            12 -> startActivity(Intent(this@SearchActivity, LizardAstrologyActivity::class.java))
            13 -> startActivity(Intent(this@SearchActivity, AdFreeActivity::class.java))
        }
    }

    private fun openHoroscope() {
        // Either check passing is enough; the ad path is reached only when both fail.
        if (PremiumHelper.getInstance(this).isPremium() || PreferenceUtills.getInstance(this).IsValidDate()) {
            startActivity(Intent(this@SearchActivity, HoroscopeActivity::class.java))
        } else {
            // Without a connection no dialog is shown, only a long toast.
            if (Utility.isOnline(applicationContext)) {
                SearchActivity@ this.showOnlineDialog()
            } else Toast.makeText(applicationContext, resources.getString(StringIds2.noInternetMessage), Toast.LENGTH_LONG).show()
        }
    }

    fun showOnlineDialog() {
        LocaleHelper.onAttach(this)
        AlertDialog.Builder(this).apply {
            setTitle(resources.getString(StringIds2.horoscopeTitle))
            setMessage(resources.getString(StringIds2.horoscopeDialogMessage))
            // Accepting dismisses the dialog and starts the rewarded ad; declining only dismisses
            // it.
            setPositiveButton(resources.getString(StringIds2.dialogPositiveText)) { dialog, _ ->
                dialog.dismiss()
                requestPermission()
            }
            setNegativeButton(resources.getString(StringIds2.dialogNegativeText)) { dialog, _ ->
                dialog.dismiss()
            }
            val dialog = create()
            // Dialog buttons exist only after show(), so their text color can only be set after
            // this call.
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        }
    }

    private fun requestPermission() {
        // This activity serves as both the ad host and the AdShowListener, with request code 101.
        AdLoader.showRewardAd(this, AdLoader.DEFAULT_AD_TYPE, this, 101)
    }

    private fun applyWindowStyle() {
        // The same inset handling as the screen's other system-bar code: top and bottom margins
        // equal the bar sizes, and the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, bars.top, 0, bars.bottom)
            view.layoutParams = layoutParams
            insets
        }

        val version = Build.VERSION.SDK_INT
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.setStatusBarColor(ContextCompat.getColor(this, StringIds.stringThird))

        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.setNavigationBarColor(ContextCompat.getColor(this, StringIds.stringFirst))

        // Disabling contrast enforcement on Q and later stops the system from drawing a scrim over
        // the navigation bar color.
        if (version >= Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            window.setNavigationBarContrastEnforced(false)
        }

        when {
            // On R and later, mask 0 clears only the light-navigation-bar bit. On O up to Q, that
            // systemUiVisibility flag alone is cleared and the others are kept.
            version >= Build.VERSION_CODES.R -> {
                val controller = window.insetsController
                controller?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
            version >= Build.VERSION_CODES.O -> {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }


    /*********************[[ Ad Add Section ]]****************************/

    override fun setTomorrowAsValidDate(reqCode: Int) {
        // Calendar.add rolls over months and years; for example, the 31st of December becomes the
        // 1st of January of the next year.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        // The date is stored as Date.toString() text, and then a fresh SearchActivity is started.
        PreferenceUtills.getInstance(this).setValidDate(calendar.getTime().toString())
        startActivity(Intent(this, SearchActivity::class.java))
    }

    override fun showAd(showAd: String, reqCode: Int) {
        // The reward ad is shown only when the requested network matches the stored priority: 1
        // with "Fb", 2 with "Google". Any other pairing shows a short toast instead.
        if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).adPriority == 1 && showAd == "Fb")
            AdLoader.showRewardAd(this, showAd, this, reqCode)
        else if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).adPriority == 2 && showAd == "Google")
            AdLoader.showRewardAd(this, showAd, this, reqCode)
        else Toast.makeText(
            applicationContext,
            getString(StringIds2.adUnavailableMessage),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a screen launched here.
        updateAd()

    }
}
