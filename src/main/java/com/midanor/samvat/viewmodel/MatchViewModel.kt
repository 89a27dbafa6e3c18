/*
 * Loads five match-making reports for a male and a female profile, each into its own LiveData,
 * through one shared load routine. Each load turns both profiles into number and text field maps
 * with the prefixes m_ and f_. It then runs the chosen API call on an IO coroutine, and
 * KundaliNetworkModule.call wraps the result in Either. A success is posted to that report's
 * LiveData and a failure to the shared error LiveData. The scope is cancelled in onCleared, so
 * requests still running stop with the view model.
 */
package com.midanor.samvat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.KundaliApiService
import com.midanor.samvat.kundali.data.network.KundaliNetworkModule
import com.midanor.samvat.kundali.data.network.models.response.AshtakootDetails
import com.midanor.samvat.kundali.data.network.models.response.Either
import com.midanor.samvat.kundali.data.network.models.response.ErrorModel
import com.midanor.samvat.kundali.data.network.models.response.MatchAstroDetails
import com.midanor.samvat.kundali.data.network.models.response.MatchBirthDetails
import com.midanor.samvat.kundali.data.network.models.response.MatchDashKootDetails
import com.midanor.samvat.kundali.data.network.models.response.MatchSimpleReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response

/** Loads the match-making reports of a boy and a girl. */
class MatchViewModel(private val api: KundaliApiService) : ViewModel() {
    /**
     * SupervisorJob keeps one failed request from cancelling the others. The IO dispatcher keeps
     * network work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val error = MutableLiveData<ErrorModel>()
    val birthDetails = MutableLiveData<MatchBirthDetails>()
    val astroDetails = MutableLiveData<MatchAstroDetails>()
    val ashtakootDetails = MutableLiveData<AshtakootDetails>()
    val dashKootDetails = MutableLiveData<MatchDashKootDetails>()
    val simpleReport = MutableLiveData<MatchSimpleReport>()

    fun loadBirthDetails(male: Profile, female: Profile) =
        load(male, female, birthDetails) { numbers, texts -> fetchMatchBirthDetails(numbers, texts) }

    fun loadAstroDetails(male: Profile, female: Profile) =
        load(male, female, astroDetails) { numbers, texts -> fetchMatchAstroDetails(numbers, texts) }

    fun loadAshtakoot(male: Profile, female: Profile) =
        load(male, female, ashtakootDetails) { numbers, texts -> fetchMatchAshtaKoota(numbers, texts) }

    fun loadDashKoot(male: Profile, female: Profile) =
        load(male, female, dashKootDetails) { numbers, texts -> fetchMatchDashkootPoints(numbers, texts) }

    fun loadSimpleReport(male: Profile, female: Profile) =
        load(male, female, simpleReport) { numbers, texts -> fetchMatchSimpleReport(numbers, texts) }

    private fun <T> load(
        male: Profile, female: Profile, into: MutableLiveData<T>,
        request: suspend KundaliApiService.(HashMap<String?, Int?>, HashMap<String?, String?>) -> Response<T>
    ) {
        // The field maps are built on the caller's thread before the coroutine starts.
        val (numbers, texts) = KundaliNetworkModule.birthFields("m_" to male, "f_" to female)
        scope.launch {
            // Runs off the main thread, so results go out through postValue. When several posts
            // arrive before the main thread runs, observers see only the last one.
            when (val result = KundaliNetworkModule.call { api.request(numbers, texts) }) {
                is Either.Right -> into.postValue(result.response)
                is Either.Left -> error.postValue(result.error)
            }
        }
    }

    override fun onCleared() {
        // Without this the coroutines would outlive the view model and keep posting to its
        // LiveData.
        scope.cancel()
    }
}
