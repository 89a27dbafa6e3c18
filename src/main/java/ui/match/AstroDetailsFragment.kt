/*
 * Shows the astro details for a male and female profile pair. onViewCreated calls loadData, which
 * puts up the loader, observes the view model's astroDetails and asks the view model to load them.
 * The observer then hides the loader and binds the result. binding exists only after onCreateView,
 * so loadData must not run earlier.
 */
package ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AstroDetailsBinding
import com.midanor.samvat.kundali.data.local.models.Profile

class AstroDetailsFragment : BaseProfileFragment() {

    private lateinit var binding: AstroDetailsBinding

    companion object Factory {
        fun create(male: Profile, female: Profile): AstroDetailsFragment {
            return AstroDetailsFragment().apply {
                arguments = BaseProfileFragment.buildArgs(male, female)
            }
        }
    }

    /**
     * With either profile missing nothing is requested and the loader stays up.
     */
    fun loadData() {
        showLoader(binding.loader)
        viewModel.astroDetails.observe(this) {
            hideLoader(binding.loader)
            binding.details = it
            binding.executePendingBindings()
        }
        if (maleProfile != null && femaleProfile != null)
            viewModel.loadAstroDetails(maleProfile!!, femaleProfile!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AstroDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
