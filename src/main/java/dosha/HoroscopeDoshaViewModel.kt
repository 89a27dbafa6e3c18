/*
 * Runs one report request per load call for the current profile. The profile's birth data becomes
 * two maps, and the caller's request runs through KundaliNetworkModule.call on an IO coroutine.
 * The answer goes to a LiveData made for that call, while failures from every load share the
 * single error LiveData. postValue is used because the coroutine is off the main thread. The
 * SupervisorJob scope keeps one failed load from cancelling the others, and onCleared cancels
 * whatever is still running.
 */
package dosha

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.KundaliApiService
import com.midanor.samvat.kundali.data.network.KundaliNetworkModule
import com.midanor.samvat.kundali.data.network.models.response.Either
import com.midanor.samvat.kundali.data.network.models.response.ErrorModel
import core.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response

/** Loads the astrology reports of the current profile. */
class HoroscopeDoshaViewModel(private val container: AppContainer, private val api: KundaliApiService) : ViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val error = MutableLiveData<ErrorModel>()

    fun currentProfile(): Profile? = container.currentProfile()

    /** Asks for one report of the current profile; the answer is posted to the returned data. */
    fun <T> load(
        request: suspend KundaliApiService.(HashMap<String?, Int?>, HashMap<String?, String?>) -> Response<out T>
    ): LiveData<T> {
        val data = MutableLiveData<T>()
        // Without a current profile no request is made, and neither the returned data nor error
        // ever receives a value.
        val profile = currentProfile() ?: return data
        val (numbers, texts) = KundaliNetworkModule.birthFields("" to profile)
        scope.launch {
            when (val result = KundaliNetworkModule.call { api.request(numbers, texts) }) {
                is Either.Right -> data.postValue(result.response)
                is Either.Left -> error.postValue(result.error)
            }
        }
        return data
    }

    override fun onCleared() {
        scope.cancel()
    }
}
