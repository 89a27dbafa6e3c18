/*
 * Keeps two profile ids in PreferenceUtills and resolves them through the profile DAO into two
 * LiveData values that the screen observes.
 */
package matchmaking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.utills.PreferenceUtills
import core.AppContainer

/** The boy and the girl last chosen for match making, kept by their profile ids. */
class MatchMakingViewModel(private val container: AppContainer, private val prefs: PreferenceUtills) : ViewModel() {
    private val male = MutableLiveData<Profile>()
    private val female = MutableLiveData<Profile>()

    fun maleProfile(): LiveData<Profile> = male
    fun femaleProfile(): LiveData<Profile> = female

    fun loadProfiles() {
        // A stored id with no matching profile leaves that side's earlier value in place; setting
        // value here needs the main thread.
        container.profileDao.getProfile(prefs.maleProfileID)?.let { male.value = it }
        container.profileDao.getProfile(prefs.femaleProfileID)?.let { female.value = it }
    }

    /**
     * Only the ids are saved; the LiveData values change on the next loadProfiles call.
     */
    fun setProfiles(male: Profile, female: Profile) {
        prefs.maleProfileID = male.id
        prefs.femaleProfileID = female.id
    }
}
