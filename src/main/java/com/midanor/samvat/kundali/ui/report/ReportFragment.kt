/*
 * Inflates the layout of the tab that its tab id picks and fills its report_text view. The id, a
 * string resource id stored under "tab" by newInstance, selects a Report from REPORTS. A Report
 * without a request prints the profile held by HoroscopeDoshaViewModel. One with a request goes to
 * the view model's load; its answer or error hides the loader and is shown as text or as a toast.
 */
package com.midanor.samvat.kundali.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import base.ViewModelLocator
import com.midanor.samvat.core.BaseFragment
import com.midanor.samvat.kundali.data.network.KundaliApiService
import com.midanor.samvat.kundali.ui.adapter.ReportText
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.R
import dosha.HoroscopeDoshaViewModel
import factory.ViewModelFactory
import retrofit2.Response

/**
 * One tab of the about, dosha and suggestion screens: its layout, showing the report of the current
 * profile that the astrology API answers (the birth tab shows the profile itself).
 */
class ReportFragment : BaseFragment() {

    /**
     * layout is the tab's layout id; request is a suspend call on KundaliApiService taking an Int
     * map and a String map, or null when the tab needs no API call.
     */
    class Report(
        val layout: Int,
        val request: (suspend KundaliApiService.(HashMap<String?, Int?>, HashMap<String?, String?>) -> Response<out Any>)?
    )

    /**
     * Scoped to this fragment, so each tab has its own view model, which lasts through
     * configuration changes.
     */
    private val viewModel: HoroscopeDoshaViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { ViewModelLocator.horoscopeDoshaViewModel() })
            .get(HoroscopeDoshaViewModel::class.java)
    }

    /**
     * Looked up on each access; without a "tab" argument requireArguments throws, and an id
     * missing from REPORTS makes getValue throw NoSuchElementException.
     */
    private val report get() = REPORTS.getValue(requireArguments().getInt("tab"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(report.layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val text = view.findViewById<TextView>(R.id.report_text)
        val loader = view.findViewById<ProgressBar>(R.id.loader)
        val request = report.request
        // The birth tab has no request: the profile itself is printed and no loader is shown.
        if (request == null) {
            ReportText.show(text, viewModel.currentProfile())
            return
        }
        showLoader(loader)
        // Registered before load is called; both observers use viewLifecycleOwner, so they drop
        // when the view is destroyed while the fragment lives on.
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader(loader)
            showError(it)
        }
        viewModel.load(request).observe(viewLifecycleOwner) {
            hideLoader(loader)
            ReportText.show(text, it)
        }
    }

    /**
     * Each lambda only forwards its two maps to the KundaliApiService method of the matching name.
     */
    companion object {
        /** The tabs by their title's string. */
        val REPORTS: Map<Int, Report> = mapOf(
            R.string.tab_birth to Report(LayoutIds2.fragment_birth_details, null),
            R.string.tab_ascendant to Report(LayoutIds2.fragment_ascendent_report) { m, t -> fetchGeneralAscendant(m, t) },
            R.string.tab_numerology to Report(LayoutIds2.fragment_numeric_table) { m, t -> fetchNumeroTable(m, t) },
            R.string.tab_manglik to Report(LayoutIds2.fragment_match_mangalik) { m, t -> fetchmMnglikDetails(m, t) },
            R.string.tab_kalsarpa to Report(LayoutIds2.fragment_kala_sarpa_dosha) { m, t -> fetchKalsparadetails(m, t) },
            R.string.tab_sadhesati_life to Report(LayoutIds2.fragment_sadhesati_life_details) { m, t -> fetchSadhesatiLifeDetails(m, t) },
            R.string.tab_sadhesati_current to Report(LayoutIds2.fragment_sadhesati_current_status) { m, t -> fetchSadhesatiCurrentDetails(m, t) },
            R.string.tab_sadhesati_remedies to Report(LayoutIds2.fragment_sadhesati_remedis) { m, t -> fetchsadhesatiSuggestion(m, t) },
            R.string.tab_pitra to Report(LayoutIds2.fragment_pitra_dosha) { m, t -> fetchPitraDosha(m, t) },
            R.string.tab_papasamyam to Report(LayoutIds2.fragment_papa_samayam) { m, t -> fetchPapaSamyam(m, t) },
            R.string.tab_gem to Report(LayoutIds2.fragment_basic_gem_suggestion) { m, t -> fetchGemSuggestion(m, t) },
            R.string.tab_rudraksha to Report(LayoutIds2.fragment_rudraksha_suggestion) { m, t -> fetchRudrakshaSuggestion(m, t) },
            R.string.tab_pooja to Report(LayoutIds2.fragment_pooja_suggestion) { m, t -> fetchPoojaSuggestion(m, t) },
        )

        /**
         * Callers must pass one of REPORTS' keys, e.g. R.string.tab_pitra, or report fails on
         * first access.
         */
        fun newInstance(tab: Int) = ReportFragment().apply { arguments = Bundle().apply { putInt("tab", tab) } }
    }
}
