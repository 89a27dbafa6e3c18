/*
 * Looks up places and their time zones through KundaliApiService, wrapping each call in call so
 * results come back as Either. searchLocation suspends in the caller's coroutine and returns its
 * result. fetchTimeZone instead launches on the view model's own IO scope and posts to LiveData.
 * That scope is cancelled in onCleared.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midanor.samvat.kundali.data.network.KundaliApiService
import com.midanor.samvat.kundali.data.network.KundaliNetworkModule.Companion.call
import com.midanor.samvat.kundali.data.network.models.response.Candidate
import com.midanor.samvat.kundali.data.network.models.response.Either
import com.midanor.samvat.kundali.data.network.models.response.ErrorModel
import com.midanor.samvat.kundali.data.network.models.response.KundaliTimeZone
import com.midanor.samvat.kundali.data.network.models.response.LocationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlaceSearchViewModel(private val api: KundaliApiService) : ViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val locationData = MutableLiveData<LocationData>()
    private val timeZoneData = MutableLiveData<KundaliTimeZone>()
    private val errorData = MutableLiveData<ErrorModel>()

    fun getLocationData(): LiveData<LocationData> = locationData
    fun getTimeZoneData(): LiveData<KundaliTimeZone> = timeZoneData
    fun getErrorData(): LiveData<ErrorModel> = errorData

    /** The places whose name matches; when the places service finds none, the astrology API's geo_details is asked. */
    suspend fun searchLocation(query: String): Either<ErrorModel, LocationData> {
        val found = call { api.fetchPlace(query) }
        // The fallback runs only when the first search succeeds with null or empty candidates; an
        // error from the first search is returned as it is.
        if (found is Either.Right && found.response.candidates.isNullOrEmpty()) {
            val other = call { api.fetchLocation(query, 10) }
            // Only the fallback's success is posted to the location data; the first search's
            // answer is only returned.
            if (other is Either.Right) locationData.postValue(other.response)
            return other
        }
        return found
    }

    /** The place's time-zone offset today, posted to the time-zone data, or an error. */
    fun fetchTimeZone(candidate: Candidate) {
        val location = candidate.geometry?.location
        // Locale.US keeps the digits ASCII on any device. 14 March 2025 gives 03-14-2025, taken in
        // the device's default time zone.
        val date = SimpleDateFormat("MM-dd-yyyy", Locale.US).format(Date())
        scope.launch {
            // A candidate without geometry or location sends the text null for both coordinates.
            when (val result = call { api.fetchTimeZone("${location?.lat}", "${location?.lng}", date) }) {
                is Either.Right -> timeZoneData.postValue(result.response)
                is Either.Left -> errorData.postValue(result.error)
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
