/*
 * Static access points for view models. The first two objects delegate to the shared AppContainer.
 * ViewModelLocator builds a new view model on every call from the container plus either a network
 * service or preferences taken from the application context.
 */
package base

import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.kundali.data.network.KundaliNetworkModule
import com.midanor.samvat.utills.PreferenceUtills
import core.AppContainer
import dosha.HoroscopeDoshaViewModel
import matchmaking.MatchMakingViewModel

object Injection {
    fun provideViewModel() = AppContainer.instance.placeSearchViewModel()
}

object ViewModelModule {
    fun provideProfileSelectionViewModel() = AppContainer.instance.profileSelectionViewModel()
}

object ViewModelLocator {
    fun horoscopeDoshaViewModel() =
        HoroscopeDoshaViewModel(AppContainer.instance, KundaliNetworkModule.providesNetworkService())

    fun matchMakingViewModel() =
        MatchMakingViewModel(AppContainer.instance, PreferenceUtills.getInstance(CalendarApplication.getAppContext()))
}
