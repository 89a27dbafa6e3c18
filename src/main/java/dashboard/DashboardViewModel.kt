/*
 * Exposes the current profile and all profiles from AppContainer as LiveData. Setting value
 * requires calls on the main thread. selectProfile stores the id first and then reloads, so a
 * missing id shows the fallback profile.
 */
package dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midanor.samvat.kundali.data.local.models.Profile
import core.AppContainer

class DashboardViewModel(private val container: AppContainer) : ViewModel() {
    val currentProfile = MutableLiveData<Profile?>()
    val profiles = MutableLiveData<List<Profile>>()

    fun loadCurrentProfile() {
        currentProfile.value = container.currentProfile()
    }

    fun loadProfiles() {
        profiles.value = container.profileDao.getAll()
    }

    fun selectProfile(profile: Profile) {
        container.currentProfileId = profile.id
        loadCurrentProfile()
    }
}
