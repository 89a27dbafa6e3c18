/*
 * A bottom sheet form that takes a name, a phone number and a consultation category and posts them
 * as an astrology request through AstroViewModel. onCreate builds the view model, the analytics
 * tracker and the progress dialog, and onViewCreated builds one AstroPostRequest with the device
 * id and a UTC timestamp, then wires the buttons and the spinner. That request object is shared
 * state: the spinner writes its consultancy, and submit adds language, name and phone before
 * posting. Each server outcome goes through AstroResponseListener, which toasts, hides the
 * progress dialog and closes the sheet, so requestBody must exist before any listener can fire.
 */
package com.midanor.samvat.samvat.Astro

import android.app.ProgressDialog
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentAstroDetailBinding
import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.samvat.Astro.data.AstroResponse
import com.midanor.samvat.samvat.Astro.data.ResponseListner
import com.midanor.samvat.samvat.ColorIds
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.utills.Utility
import viewmodel.AstroViewModel
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.midanor.samvat.samvat.Astro.data.AstroPostRequest
import analytics.AdManager

class AstroDetailFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading bindingValue before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentAstroDetailBinding

    private lateinit var viewModel: AstroViewModel
    /**
     * Consultancy stays null until a real category (spinner position above 0) is picked, which
     * validateInput relies on.
     */
    private lateinit var requestBody : AstroPostRequest
    private var analyticsTracker: AdManager? = null
    private var progressDialog: ProgressDialog? = null
    private var requestDate : Date? = null

    // Expose binding as val
    val bindingValue: FragmentAstroDetailBinding get() = _binding

    companion object {
        private val TAG = AstroDetailFragment::class.java.simpleName
        fun getTag(): String = TAG
        fun newInstance() = AstroDetailFragment()
    }

    // Validation logic
    private fun validateInput(): Boolean {
        // All four checks must pass to submit. Otherwise the when below reports only the first
        // failure in order, and the missing category lands in else, because every earlier field
        // check has passed. Example: name filled, phone "12345" fails the phone length check, so
        // the invalid-phone toast shows.
        if (bindingValue.nameInput.text.isNotEmpty() &&
            bindingValue.phoneInput.text.isNotEmpty() &&
            requestBody.consultancy != null &&
            isValidPhone(bindingValue.phoneInput.text.toString())) {
            return true
        }

        // Show specific error messages
        when {
            bindingValue.nameInput.text.isEmpty() -> {
                Toast.makeText(requireContext(), getString(StringIds2.errorEmptyName), Toast.LENGTH_SHORT).show()
            }
            bindingValue.phoneInput.text.isEmpty() -> {
                Toast.makeText(requireContext(), getString(StringIds2.errorEmptyPhone), Toast.LENGTH_SHORT).show()
            }
            !isValidPhone(bindingValue.phoneInput.text.toString()) -> {
                Toast.makeText(requireContext(), getString(StringIds2.errorInvalidPhone), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(requireContext(), getString(StringIds2.errorSelectCategory), Toast.LENGTH_SHORT).show()
            }
        }
        return false
    }

    // Progress dialog handling
    private fun dismissProgress() {
        // Guards against a callback arriving after the fragment has been detached or before the
        // dialog was shown.
        if (isAdded && activity != null && progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Every outcome toasts, dismisses the progress dialog, then closes the sheet. onSuccess and onNext
     * behave the same.
     */
    private inner class AstroResponseListener(private val fragment: AstroDetailFragment) : ResponseListner<AstroResponse>() {
        override fun onSuccess(response: AstroResponse?) {
            Toast.makeText(fragment.requireContext(), fragment.getString(StringIds2.submitSuccess), Toast.LENGTH_SHORT).show()
            fragment.dismissProgress()
            fragment.dismiss()
        }

        /**
         * The throwable is not inspected; every failure gets the same toast and closes the sheet.
         */
        override fun onFailure(e: Throwable?) {
            Toast.makeText(fragment.requireContext(), fragment.getString(StringIds2.submitFailure), Toast.LENGTH_SHORT).show()
            fragment.dismissProgress()
            fragment.dismiss()
        }

        override fun onNext(t: AstroResponse) {
            Toast.makeText(fragment.requireContext(), fragment.getString(StringIds2.submitSuccess), Toast.LENGTH_SHORT).show()
            fragment.dismissProgress()
            fragment.dismiss()
        }
    }

    // Category mapping logic
    private fun mapCategory(selectedCategory: String): String {
        // Turns the localized label back into a fixed English value for the server, comparing
        // against getString so it works in any app language; unmatched text becomes "Other".
        return when (selectedCategory) {
            getString(StringIds2.love) -> "Love"
            getString(StringIds2.education) -> "Education"
            getString(StringIds2.career) -> "Career"
            getString(StringIds2.marriage) -> "Marriage"
            getString(StringIds2.health) -> "Health"
            getString(StringIds2.wealth) -> "Wealth"
            getString(StringIds2.business) -> "Business"
            getString(StringIds2.legal) -> "Legal"
            getString(StringIds2.remedies) -> "Remidies"
            getString(StringIds2.kids) -> "Kids"
            getString(StringIds2.parents) -> "Parents"
            getString(StringIds2.other) -> "Other"
            else -> "Other"
        }
    }

    // Additional helper methods
    fun getCurrentUtcTimestamp(): String {
        // The 'Z' is a literal, so the formatter's zone must be set to UTC for the text to be true
        // UTC. A new formatter is built on each call, so no SimpleDateFormat instance is shared.
        val utcDate = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return dateFormat.format(utcDate)
    }

    private fun parseDate(dateString: String): Date? {
        // Returns null on any parse error so the caller can fall back to the current time. The
        // text is UTC, as getCurrentUtcTimestamp writes it.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            inputFormat.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Utility methods
    fun isValidPhone(phoneNumber: String): Boolean {
        // Only 10- or 12-character strings reach Patterns.PHONE. For example, "0123456789" (10) is
        // checked by the pattern, while an 11- or 13-character entry is rejected outright.
        return if (phoneNumber.length == 10 || phoneNumber.length == 12) {
            Patterns.PHONE.matcher(phoneNumber).matches()
        } else {
            false
        }
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                as android.view.inputmethod.InputMethodManager
        // Uses the view's application window token, so any view in the sheet works to close the
        // keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
    }

    // Method to handle view click listeners
    private fun setClickListeners() {
        // Offline taps only toast; online taps post only when validation passes.
        bindingValue.submitButton.setOnClickListener { view ->
            if (Utility.isOnline(requireContext())) {
                if (validateInput()) {
                    // Non-null because onCreate creates the dialog before any view exists.
                    progressDialog!!.show()
                    analyticsTracker?.logEvent(0, "fa_submit_astrology")
                    requestBody.language = Utility.getLanguageForServer(0)
                    requestBody.name =  bindingValue.nameInput.text.toString()
                    requestBody.phone = bindingValue.phoneInput.text.toString()

                    // A new listener is built per submit, and whichever callback fires closes the
                    // sheet.
                    viewModel.postAstroRequest(AstroResponseListener(this),requestBody)
                }
            } else {
                Toast.makeText(requireContext(), getString(StringIds2.noInternet), Toast.LENGTH_SHORT).show()
            }
        }

        bindingValue.cancelButton.setOnClickListener { view ->
            analyticsTracker?.logEvent(0, "fa_cancel_submit_astrology")
            dismiss()
        }


    }

    // Method to handle spinner setup
    private fun setupCategorySpinner() {
        val items = mutableListOf(
            getString(StringIds2.love),
            getString(StringIds2.education),
            getString(StringIds2.career),
            getString(StringIds2.marriage),
            getString(StringIds2.health),
            getString(StringIds2.wealth),
            getString(StringIds2.business),
            getString(StringIds2.legal),
            getString(StringIds2.remedies),
            getString(StringIds2.kids),
            getString(StringIds2.parents),
            getString(StringIds2.other)
        )
        // The placeholder at index 0 shifts every category by one, so items[position] lines up
        // with spinner positions.
        items.add(0, getString(StringIds2.selectCategory))

        val spinnerAdapter = CategorySpinnerAdapter(items, this, requireContext(), LayoutIds2.spinnerItem)
        bindingValue.religionSpinner.adapter = spinnerAdapter

        bindingValue.religionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                hideKeyboard(bindingValue.scrollView)
                if (view != null) {
                    // Position 0 is the placeholder: it leaves consultancy unchanged and greys the
                    // shown text.
                    if (position == 0) {
                        setViewTextColor(view, ContextCompat.getColor(requireContext(), ColorIds.placeholderText))
                    } else {
                        // Example: position 3 is the career label (index 0 is the placeholder),
                        // which maps to "Career".
                        requestBody.consultancy = mapCategory(items[position])
                        setViewTextColor(view, ContextCompat.getColor(requireContext(), ColorIds.selectedText))
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                hideKeyboard(bindingValue.scrollView)
                Log.d("No selection", "Nothing Selected")
            }
        }
    }

    private fun setViewTextColor(view: View, color: Int) {
        if (view is TextView) {
            view.setTextColor(color)
        }
    }

    // Adapter for the category spinner
    private inner class CategorySpinnerAdapter(
        items: MutableList<String>,
        private val fragment: AstroDetailFragment, // Reference to parent fragment
        context: android.content.Context,
        layout: Int
    ) : ArrayAdapter<String>(context, layout, items) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The cast needs the spinner item layout's root to be a TextView, or it throws
            // ClassCastException.
            val view = super.getDropDownView(position, convertView, parent) as TextView
            fragment.hideKeyboard(fragment.bindingValue.religionSpinner)
            view.setTypeface(view.typeface, Typeface.BOLD)

            // Category rows get a tinted background and black text, and the placeholder row stays
            // light grey.
            if (position != 0) {
                view.background = ColorDrawable(Color.parseColor("#fdf1f1"))
                view.setTextColor(Color.parseColor("#000000"))
            }
            if (position == 0) {
                view.setTextColor(Color.LTGRAY) // Change color to light gray for the placeholder
            }
            return view
        }

        /**
         * The user cannot pick the placeholder from the drop-down, so it is only ever shown as the
         * initial selection.
         */
        override fun isEnabled(position: Int): Boolean {
            return position != 0 // Disable the first item
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the sheet.
        viewModel = ViewModelProvider(this).get(AstroViewModel::class.java)
        analyticsTracker = AdManager(requireContext())

        // Created once and reused for every submit in this fragment's life.
        progressDialog = ProgressDialog(requireContext())
        progressDialog!!.setMessage(getString(StringIds2.loading))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAstroDetailBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The device id comes from the application context, so it does not depend on the
        // fragment's context.
        val deviceId = Settings.Secure.getString(
            CalendarApplication.getAppContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val date = java.util.Calendar.getInstance().time
        // Round-trips the current UTC timestamp through parseDate and falls back to the local
        // Calendar time if parsing returns null.
        requestDate =  parseDate(getCurrentUtcTimestamp()) ?: date
        // Built once per view. Consultancy, language, name and phone are set later through
        // properties, so repeated submits reuse this object.
        requestBody = AstroPostRequest(deviceId,null, null, "samvat", null, "android", null,
            requestDate, "in_app")

        // Must run after requestBody is built, since both listeners write to it.
        setClickListeners()
        setupCategorySpinner()
    }
}
