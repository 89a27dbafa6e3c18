/*
 * Shows two profiles side by side as titled tabs in a ViewPager2. newInstance stores both profiles
 * in the arguments, onCreate reads them back, onCreateView inflates the binding, and onViewCreated
 * builds the pager. The adapter gets both profiles and the tab titles before it is attached to the
 * pager. TabLayoutMediator then labels each tab from the same title array by its position.
 */
package com.midanor.samvat.kundali.ui.matchprofile

import adapters.SuggestionPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentMatchProfileBinding
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.samvat.LayoutIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MatchProfileTabsFragment : Fragment() {
    /**
     * Set only from the arguments in onCreate, so it stays null if the fragment was not built with
     * newInstance.
     */
    private var maleProfile: Profile? = null
    private var femaleProfile: Profile? = null
    /**
     * Assigned in onCreateView; setupViewPager reads it, so the pager can only be set up after
     * inflation.
     */
    private lateinit var binding: FragmentMatchProfileBinding
    private lateinit var mAdapter: SuggestionPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            maleProfile = it.getParcelable(ARG_MALE_PROFILE)
            femaleProfile = it.getParcelable(ARG_FEMALE_PROFILE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
    }

    private fun setupViewPager() {
        // The cast fails if the host activity is not an AppCompatActivity.
        mAdapter = SuggestionPagerAdapter(activity as AppCompatActivity)
        val categories = resources.getStringArray(LayoutIds.matchTabTitles)
        // Profiles and titles are given to the adapter before it is attached to the pager below.
        mAdapter.setProfiles(maleProfile, femaleProfile)
        mAdapter.setItems(categories.toList())
        binding.viewPager.adapter = mAdapter
        // Keeps one neighbouring page on each side of the current one built.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener())

        // Tab i gets categories[i], so the adapter must not report more pages than the array
        // holds, or the lookup goes out of bounds.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position -> configureTab(categories, tab, position) }.attach()
    }

    private fun configureTab(categories: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = categories[position]
    }

    companion object {
        private const val ARG_MALE_PROFILE = "param1"
        private const val ARG_FEMALE_PROFILE = "param2"

        /**
         * Both parameters are non-null, so a fragment made here always carries both profiles.
         */
        fun newInstance(male: Profile, female: Profile): MatchProfileTabsFragment {
            val fragment = MatchProfileTabsFragment()
            val args = Bundle()
            args.putParcelable(ARG_MALE_PROFILE, male)
            args.putParcelable(ARG_FEMALE_PROFILE, female)
            fragment.arguments = args
            return fragment
        }
    }

    private class PageChangeListener : ViewPager2.OnPageChangeCallback()
}
