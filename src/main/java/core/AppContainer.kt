/*
 * Shared holder for the kundali screens: the profile DAO from KundaliDatabase, a "kundali"
 * preferences file for the selected profile id, and factories for view models that receive this
 * container. The companion builds one from the application context the first time instance is read
 * and returns that same object afterward.
 */
package core

import android.content.Context
import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.kundali.data.local.KundaliDatabase
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.KundaliNetworkModule
import dashboard.DashboardViewModel
import viewmodel.PlaceSearchViewModel
import viewmodel.ProfileSelectionViewModel

/**
 * Holds the kundali screens' shared parts: the profile store, the current profile's id and the
 * view models built on them.
 */
class AppContainer(context: Context) {
    val profileDao = KundaliDatabase.getInstance(context).profileDao()
    private val prefs = context.getSharedPreferences("kundali", Context.MODE_PRIVATE)

    /**
     * Reads 0 when no profile was ever chosen. Writes go out asynchronously through apply().
     */
    var currentProfileId: Long
        get() = prefs.getLong("current_profile", 0)
        set(value) = prefs.edit().putLong("current_profile", value).apply()

    /** The chosen profile, or the first saved one when none is chosen or it was deleted. */
    fun currentProfile(): Profile? =
        profileDao.getProfile(currentProfileId) ?: profileDao.getAll().firstOrNull()

    fun dashboardViewModel() = DashboardViewModel(this)

    fun profileSelectionViewModel() = ProfileSelectionViewModel(this)

    /**
     * Unlike the two factories above, this one gets the network service instead of the container.
     */
    fun placeSearchViewModel() = PlaceSearchViewModel(KundaliNetworkModule.providesNetworkService())

    companion object {
        private var container: AppContainer? = null

        val instance: AppContainer
            get() = container ?: AppContainer(CalendarApplication.getAppContext()).also { container = it }
    }
}
