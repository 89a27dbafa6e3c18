/*
 * Gives the profile screen LiveData for the current profile, the full profile list and an
 * availability flag, all set with value and so on the main thread. Inserts, updates and deletes go
 * straight to the DAO.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midanor.samvat.kundali.data.local.models.Profile
import core.AppContainer

class ProfileSelectionViewModel(private val container: AppContainer) : ViewModel() {
    private val profile = MutableLiveData<Profile?>()
    private val profiles = MutableLiveData<List<Profile>>()
    val profileAvailable = MutableLiveData(false)

    fun profileLiveData(): LiveData<Profile?> = profile

    fun loadProfile() {
        profile.value = container.currentProfile()
    }

    fun setProfileAvailable(available: Boolean) {
        profileAvailable.value = available
    }

    fun getProfiles(): LiveData<List<Profile>> = profiles

    fun loadProfiles() {
        profiles.value = container.profileDao.getAll()
    }

    /** A new profile becomes the current one. */
    fun insertProfile(profile: Profile) {
        container.currentProfileId = container.profileDao.insert(profile)
    }

    fun updateProfile(profile: Profile) {
        container.profileDao.update(profile)
    }

    fun deleteProfile(profile: Profile) {
        container.profileDao.delete(profile)
        // Only a delete refreshes the list; after an insert or update the list changes on the next
        // loadProfiles.
        loadProfiles()
    }
}
