/*
 * Shows a fixed layout with no data binding and no data load. It still takes the profile pair
 * through buildArgs, and the base onCreate reads them and observes view model errors.
 */
package ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.samvat.LayoutIds

class MatchPlaceholderFragment : BaseProfileFragment() {
    companion object Factory {
        fun create(male: Profile, female: Profile): MatchPlaceholderFragment {
            return MatchPlaceholderFragment().apply {
                arguments = BaseProfileFragment.buildArgs(male, female)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Overrides the base class layout with the placeholder layout.
        return inflater.inflate(LayoutIds.fragmentMatchPlaceholder, container, false)
    }
}
