/*
 * Creates a new Profile or edits the one passed in the "profile" intent extra, which also switches
 * the screen into edit mode. The date and time pickers, the gender radio group and the place
 * search result each write straight into the shared profile object and update its label. The name
 * is read from the text field only when saving. Saving checks five required fields, then inserts
 * or updates through the view model and finishes, or shows a snackbar for the first missing field.
 * The screen also colours the system bars and adds margins to the root view to fit the system bar
 * insets.
 */
package com.midanor.samvat.kundali.ui.profiles

import ads.AdLoader
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.midanor.samvat.BaseActivity
import base.ViewModelModule
import app.binding.ActivityAddProfileBinding
import com.midanor.samvat.ClickHandler
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.models.response.Candidate
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.utills.LocaleHelper
import com.google.android.material.snackbar.Snackbar
import factory.ViewModelFactory
import kotlinx.coroutines.runBlocking
import viewmodel.ProfileSelectionViewModel
import java.util.Calendar

class AddProfileActivity : BaseActivity(), ClickHandler,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private lateinit var binding: ActivityAddProfileBinding
    /**
     * True only when the profile came from the intent; saveProfile uses it to choose between
     * update and insert.
     */
    private var isEditMode = false
    /**
     * This one object receives all user input. It is assigned in loadProfileFromIntent before any
     * listener or click can write to it.
     */
    lateinit var profile: Profile
    /**
     * onActivityResult never checks this code, so it accepts any OK result that has extras.
     */
    private val placeRequestCode = 100
    private val extraProfileKey = "profile"
    lateinit var adLoader: AdLoader

    /**
     * The view model is built on first access, in observeViewModel from onResume. The factory
     * lambda runs only when the provider has no stored instance.
     */
    private val viewModel: ProfileSelectionViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { ViewModelModule.provideProfileSelectionViewModel() })
            .get(ProfileSelectionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activityAddProfile)
        adLoader = AdLoader(this)
        adLoader.load()

        with(binding) {
            clickHandler = this@AddProfileActivity
        }

        // Runs before setupGenderListener, so the radio button checked in bindProfile does not
        // fire the listener, and the loaded gender is kept as it is.
        loadProfileFromIntent()
        setupGenderListener()
        setToolbarTitle()
        setupBackButton()
        LocaleHelper.onAttach(this)
        AdLoader(this).load()
        setupWindowInsets()
    }

    private fun setupBackButton() {
        binding.header.backButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun loadProfileFromIntent() {
        intent?.extras?.let {
            if (it.containsKey(extraProfileKey)) {
                isEditMode = true
                // Throws if the key is present but holds null.
                profile = it.getParcelable(extraProfileKey)!!
                bindProfile(profile)
                return
            }
        }
        profile = Profile()
    }

    private fun bindProfile(profile: Profile) {
        val gender = profile.gender
        // A null gender or any value other than "male" checks the female button.
        if (gender.equals("male")) {
            binding.radioMale.isChecked = true
        } else {
            binding.radioFemale.isChecked = true
        }

        binding.apply {
            editName.setText(profile.name, TextView.BufferType.EDITABLE)
            // Numbers are shown without padding, e.g. day 5, month 3, year 1990 gives "5/3/1990".
            // Month is stored 1-based.
            dateTextView.text = "${profile.day}/${profile.month}/${profile.year}"
            locationTxtView.text = profile.geoname?.formatted_address
            // Minutes are not padded either, so 9:05 shows as "9:5".
            timeTxtView.text = "${profile.hour}:${profile.min}"
        }
    }

    /**
     * A value of -1 means day or hour was never picked. Month, year and minute are not checked,
     * because the pickers always set them together with day or hour.
     */
    private fun isProfileValid(): Boolean {
        return !TextUtils.isEmpty(profile.name) &&
                !TextUtils.isEmpty(profile.gender) &&
                profile.geoname != null &&
                profile.day != -1 &&
                profile.hour != -1
    }

    private fun observeViewModel() {
        // The observer added on the previous resume is removed first, so only one is attached.
        viewModel.profileLiveData().removeObservers(this)
        viewModel.profileLiveData().observe(this) { profile ->
            onProfileLoaded(profile)
        }
        viewModel.loadProfile()
    }

    /**
     * A null result leaves the availability flag as it was.
     */
    private fun onProfileLoaded(profile: Profile?) {
        if (profile != null) {
            viewModel.setProfileAvailable(true)
        }
    }

    private fun saveProfile() {

        // Typing alone never changes the profile; the name is copied in only here.
        profile.name = binding.editName.text.toString()
        when {
            isProfileValid() -> {
                if (!isEditMode) {
                    viewModel.insertProfile(profile)
                    finish()
                } else {
                    // finish runs only after updateProfile returns, blocking the calling thread
                    // until then.
                    runBlocking {
                        viewModel.updateProfile(profile)
                        finish()
                    }
                }
            }

            else -> {
                // This checks the same five conditions as isProfileValid, so a refused save always
                // shows exactly one message.
                validateInput()
            }
        }
    }

    private fun setupGenderListener() {
            binding.radioGroupGender.setOnCheckedChangeListener { group, checkedId ->
                onGenderChecked(group, checkedId)
            }

    }

    private fun onGenderChecked(group: RadioGroup?, checkedId: Int) {
        // Any checked id other than radioMale records "female".
        profile.gender = when (checkedId) {
            ViewIds.radioMale -> "male"
            else -> "female"
        }
    }

    /**
     * Only the first unmet check shows a message, in this order: gender, name, date, time, place.
     */
    private fun validateInput() {
        when {
            TextUtils.isEmpty(profile.gender) -> showSnackbar(resources.getString(StringIds2.selectGenderMessage))
            TextUtils.isEmpty(profile.name) -> showSnackbar(resources.getString(StringIds2.enterNameMessage))
            profile.day == -1 -> showSnackbar(
                resources.getString(
                    StringIds2.selectDateMessage
                )
            )
            profile.hour == -1 -> showSnackbar(resources.getString(StringIds2.selectTimeMessage))

            profile.geoname == null -> showSnackbar(resources.getString(StringIds2.selectPlaceMessage))
        }
    }

    private fun openPlaceSearch() {
        // The place can only be searched once a date has been picked.
        if (profile.day == -1) {
            showSnackbar(resources.getString(StringIds2.selectDateMessage))
            return
        }
        startActivityForResult(Intent(this, PlaceSearchActivity::class.java), placeRequestCode)
    }

    private fun showSnackbar(message: String) {
        // A positive duration counts as milliseconds for Snackbar, so 500 shows the message for
        // half a second.
        Snackbar.make(binding.root, message, 500).show()
    }


    private fun showTimePicker() {
        // Always opens at 00:00 in 24-hour mode, whatever time is already stored.
        TimePickerDialog(this, this, 0, 0, true).show()
    }

    private fun setToolbarTitle() {
        binding.header.titleText.text = resources.getString(StringIds2.addProfileTitle)
    }


    private fun showDatePicker() {
        // Opens on today's date, not on the stored date.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, this, year, month, day).show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        profile.day = day
        profile.year = year
        // DatePicker months start at 0, so picking March gives month 2, which is stored and shown
        // as 3.
        val monthNew = month + 1
        profile.month = monthNew
        binding.dateTextView.text = "$day/$monthNew/$year"
    }

    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        profile.hour = hour
        profile.min = minute
        // The minute is not padded, so 14:05 shows as "14:5".
        binding.timeTxtView.text = "${hour}:${minute}"
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyInsets(v, insets)
        }

        val sdkInt = android.os.Build.VERSION.SDK_INT

        // Status bar color
        run {
            // The status bar colour only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor =
                ContextCompat.getColor(this, StringIds.statusBarColor)
        }

        // Navigation bar color
        run {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor =
                ContextCompat.getColor(this, StringIds.navigationBarColor)
            if (sdkInt >= android.os.Build.VERSION_CODES.Q) {
                // Turns off the system contrast scrim so the navigation bar shows the exact colour
                // set.
                window.isNavigationBarContrastEnforced = false
            }
        }

        // Navigation bar icon appearance
        if (sdkInt >= Build.VERSION_CODES.R) {
            // A value of 0 under this mask clears the light-navigation-bar appearance, so the bar
            // icons are drawn in the light style.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            // Only this flag is cleared; any flags set earlier are kept.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val topInset = systemBarsInsets.top
        val bottomInset = systemBarsInsets.bottom
        // Assumes the root view's layout params are MarginLayoutParams; otherwise the cast fails.
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, topInset, 0, bottomInset)
        v.layoutParams = params
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            if (data.extras != null && resultCode == RESULT_OK) {
                // The cast throws if the "place" extra is missing or is not a Candidate.
                profile.geoname = data.extras!!.get("place") as Candidate
                binding.locationTxtView.text = profile.geoname!!.formatted_address
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; observeViewModel removes the earlier observer before adding a new
        // one.
        observeViewModel()
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id does nothing.
        when (view?.id) {
            ViewIds.dateLayout -> showDatePicker()
            ViewIds.timeLayout -> showTimePicker()
            ViewIds.placeLayout -> openPlaceSearch()
            ViewIds.backArrow -> onBackPressed()
            ViewIds.saveButton -> saveProfile()
        }
    }
}
