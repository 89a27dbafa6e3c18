package ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AshtakootBinding
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.models.response.AshtakootDetails

/**
 * Shows the ashtakoot details for the male and female profiles in the arguments.
 */
class AshtakootFragment : BaseProfileFragment() {

    lateinit var binding: AshtakootBinding

    private var param1: String? = null
    private var param2: String? = null

    companion object Factory {
        fun create(male: Profile, female: Profile): AshtakootFragment {
            return AshtakootFragment().apply {
                arguments = BaseProfileFragment.buildArgs(male, female)
            }
        }
    }

    // Binds each value the observer in loadData receives.
    private fun observeDetails(ashtakootDetails: AshtakootDetails) {
        showDetails(ashtakootDetails)
    }

    /**
     * Hides the loader shown in loadData. executePendingBindings applies the details at once
     * rather than on the next frame.
     */
    private fun showDetails(ashtakootDetails: AshtakootDetails) {
        hideLoader(binding.loader)
        binding.details = ashtakootDetails
        binding.executePendingBindings()
    }

    /**
     * Touches binding, so it must run after onCreateView. With a missing profile nothing is
     * requested and the loader stays up. The observer lives as long as this view, so a recreated
     * view does not add a second one.
     */
    fun loadData() {
        showLoader(binding.loader)
        viewModel.ashtakootDetails.observe(viewLifecycleOwner) { observeDetails(it) }
        if (maleProfile != null && femaleProfile != null)
            viewModel.loadAshtakoot(maleProfile!!, femaleProfile!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AshtakootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
