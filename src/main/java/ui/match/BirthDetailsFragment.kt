/*
 * Shows the birth details of a profile pair next to the profiles themselves. onViewCreated calls
 * loadData, which puts up the loader, observes birthDetails and requests them from the view model.
 * Each value that arrives goes to bindDetails, which hides the loader and binds the details along
 * with both profiles.
 */
package ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BirthDetailsBinding
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.models.response.MatchBirthDetails

class BirthDetailsFragment : BaseProfileFragment() {

    private lateinit var binding: BirthDetailsBinding

    companion object Factory {
        fun create(male: Profile, female: Profile): BirthDetailsFragment {
            return BirthDetailsFragment().apply {
                arguments = BaseProfileFragment.buildArgs(male, female)
            }
        }
    }

    /**
     * The profiles come from the fields set from the arguments, so a missing one binds as null.
     */
    private fun bindDetails(birthDetails: MatchBirthDetails) {
        hideLoader(binding.loader)
        binding.details = birthDetails
        binding.maleProfile = maleProfile
        binding.femaleProfile = femaleProfile
        binding.executePendingBindings()
    }

    /**
     * Touches binding, so it must run after onCreateView. With either profile missing no request
     * is made and the loader stays up.
     */
    fun loadData() {
        showLoader(binding.loader)
        viewModel.birthDetails.observe(this) { bindDetails(it) }
        if (maleProfile != null && femaleProfile != null)
            viewModel.loadBirthDetails(maleProfile!!, femaleProfile!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            maleProfile = it.getParcelable("param1")
            femaleProfile = it.getParcelable("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BirthDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
