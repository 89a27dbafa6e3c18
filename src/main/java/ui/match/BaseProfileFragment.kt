/*
 * Shared base for the match fragments: it carries the male and female profiles through the
 * arguments bundle, owns the MatchViewModel and routes view model errors to showError. Subclasses
 * create themselves through buildArgs, get the profiles read here by calling super.onCreate, and
 * override onCreateView with their own layout.
 */
package ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.midanor.samvat.core.BaseFragment
import com.midanor.samvat.core.ViewModelModule
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.models.response.ErrorModel
import com.midanor.samvat.samvat.LayoutIds
import com.midanor.samvat.viewmodel.MatchViewModel
import com.midanor.samvat.viewmodel.ViewModelFactory

abstract class BaseProfileFragment : BaseFragment() {

    var maleProfile: Profile? = null
    var femaleProfile: Profile? = null

    /**
     * Created on first access, which happens in onCreate. It is scoped to this fragment, so each
     * fragment gets its own instance, and the factory runs only when none is stored yet.
     */
    val viewModel: MatchViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { ViewModelModule.provideMatchViewModel() }
        )[MatchViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            maleProfile = it.getParcelable("param1")
            femaleProfile = it.getParcelable("param2")
        }
        // Bound to the fragment lifecycle, so errors reach showError only while the fragment is at
        // least started.
        viewModel.error.observe(this) { forwardError(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragmentMatchBase, container, false)
    }

    private fun forwardError(errorModel: ErrorModel) {
        showError(errorModel)
    }


    companion object ArgsFactory {
        /**
         * The keys must match those read in onCreate. "param1" is always the male profile and
         * "param2" the female one.
         */
        fun buildArgs(male: Profile, female: Profile): Bundle {
            return Bundle().apply {
                putParcelable("param1", male)
                putParcelable("param2", female)
            }
        }
    }
}
