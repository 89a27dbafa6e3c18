/*
 * Shows the simple match report for a profile pair. onViewCreated calls loadData, which puts up
 * the loader, observes simpleReport and asks the view model to load it. bindReport then hides the
 * loader and binds each report that arrives.
 */
package ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MatchReportBinding
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.models.response.MatchSimpleReport

class MatchSimpleReportFragment : BaseProfileFragment() {

    private lateinit var binding: MatchReportBinding

    companion object Factory {
        fun create(male: Profile, female: Profile): MatchSimpleReportFragment {
            return MatchSimpleReportFragment().apply {
                arguments = BaseProfileFragment.buildArgs(male, female)
            }
        }
    }

    /**
     * Touches binding, so it must come after onCreateView. Without both profiles no report is
     * requested and the loader stays up.
     */
    fun loadData() {
        showLoader(binding.loader)
        viewModel.simpleReport.observe(this) { bindReport(it) }
        if (maleProfile != null && femaleProfile != null)
            viewModel.loadSimpleReport(maleProfile!!, femaleProfile!!)
    }

    private fun bindReport(simpleReport: MatchSimpleReport) {
        hideLoader(binding.loader)
        binding.report = simpleReport
        // Applies the binding at once rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = MatchReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
