/*
 * Builds the fragment for each pager tab from its title. setItems and setProfiles only store
 * values and notify nothing, so the pager sees them only when it next asks for pages. With both
 * profiles set, the title chooses a match-making fragment. Otherwise it must equal the string of
 * one of ReportFragment.REPORTS' keys; if none matches, first throws NoSuchElementException.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.ui.report.ReportFragment
import com.midanor.samvat.samvat.R
import ui.match.AshtakootFragment
import ui.match.AstroDetailsFragment
import ui.match.BirthDetailsFragment
import ui.match.DashKootFragment
import ui.match.MatchPlaceholderFragment
import ui.match.MatchSimpleReportFragment

/**
 * The report tabs, one page per title: the current profile's reports, or, once a boy and a girl
 * are set, their match-making reports.
 */
class SuggestionPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var items: List<String> = emptyList()
    private var male: Profile? = null
    private var female: Profile? = null

    fun setItems(items: List<String>) {
        this.items = items
    }

    fun setProfiles(male: Profile?, female: Profile?) {
        this.male = male
        this.female = female
    }

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        val title = items[position]
        // Copied to locals so that the null check below smart-casts them to non-null Profiles for
        // the create calls.
        val male = male
        val female = female
        if (male != null && female != null) {
            // The branches are compared in order against the localized tab strings; a title
            // matching none falls to MatchPlaceholderFragment.
            return when (title) {
                activity.getString(R.string.tab_birth) -> BirthDetailsFragment.create(male, female)
                activity.getString(R.string.tab_astro) -> AstroDetailsFragment.create(male, female)
                activity.getString(R.string.tab_ashtakoot) -> AshtakootFragment.create(male, female)
                activity.getString(R.string.tab_dashkoot) -> DashKootFragment.create(male, female)
                activity.getString(R.string.tab_report) -> MatchSimpleReportFragment.create(male, female)
                else -> MatchPlaceholderFragment.create(male, female)
            }
        }
        return ReportFragment.newInstance(ReportFragment.REPORTS.keys.first { activity.getString(it) == title })
    }
}
