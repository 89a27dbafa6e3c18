/*
 * Shows the dash koot details for a profile pair. onViewCreated calls loadData, which puts up the
 * loader, observes dashKootDetails and requests them. Each value that arrives reaches bindDetails,
 * which hides the loader and binds it.
 */
package ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DashKootBinding
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.models.response.MatchDashKootDetails

class DashKootFragment : BaseProfileFragment() {

    private lateinit var binding: DashKootBinding

    companion object Factory {
        fun create(male: Profile, female: Profile): DashKootFragment {
            return DashKootFragment().apply {
                arguments = BaseProfileFragment.buildArgs(male, female)
            }
        }
    }

    private fun bindDetails(dashKootDetails: MatchDashKootDetails) {
        hideLoader(binding.loader)
        binding.details = dashKootDetails
        // Forces the binding to apply now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Needs binding, so it must run after onCreateView. Without both profiles nothing is requested
     * and the loader stays up.
     */
    fun loadData() {
        showLoader(binding.loader)
        viewModel.dashKootDetails.observe(this) { bindDetails(it) }
        if (maleProfile != null && femaleProfile != null)
            viewModel.loadDashKoot(maleProfile!!, femaleProfile!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DashKootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
