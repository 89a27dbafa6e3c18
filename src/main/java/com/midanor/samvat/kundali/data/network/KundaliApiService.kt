/*
 * Declares the remote endpoints the kundali screens use, as a Retrofit interface that
 * KundaliNetworkModule builds against its base URL. Each function is a suspend call that returns
 * the raw Response. An HTTP error therefore arrives as a non-successful Response rather than an
 * exception, and callers wrap each call in KundaliNetworkModule.call. The place search is a GET
 * with query parameters, and the location and time zone lookups post a few named form fields.
 * Every other endpoint posts the same two field maps, whole numbers and text, that birthFields
 * builds from one or two profiles.
 */
package com.midanor.samvat.kundali.data.network

import com.midanor.samvat.kundali.data.network.models.response.AscDataModel
import com.midanor.samvat.kundali.data.network.models.response.AshtakootDetails
import com.midanor.samvat.kundali.data.network.models.response.BasicGemDetails
import com.midanor.samvat.kundali.data.network.models.response.KalaspaDetails
import com.midanor.samvat.kundali.data.network.models.response.KundaliTimeZone
import com.midanor.samvat.kundali.data.network.models.response.LocationData
import com.midanor.samvat.kundali.data.network.models.response.MangalikRoot
import com.midanor.samvat.kundali.data.network.models.response.MatchAstroDetails
import com.midanor.samvat.kundali.data.network.models.response.MatchBirthDetails
import com.midanor.samvat.kundali.data.network.models.response.MatchDashKootDetails
import com.midanor.samvat.kundali.data.network.models.response.MatchDetailReport
import com.midanor.samvat.kundali.data.network.models.response.MatchMakingDetails
import com.midanor.samvat.kundali.data.network.models.response.MatchMangalikDetails
import com.midanor.samvat.kundali.data.network.models.response.MatchObstraction
import com.midanor.samvat.kundali.data.network.models.response.MatchPercentage
import com.midanor.samvat.kundali.data.network.models.response.MatchSimpleReport
import com.midanor.samvat.kundali.data.network.models.response.NumeroTable
import com.midanor.samvat.kundali.data.network.models.response.PapaSamyam
import com.midanor.samvat.kundali.data.network.models.response.PartnerDetails
import com.midanor.samvat.kundali.data.network.models.response.PitraDosha
import com.midanor.samvat.kundali.data.network.models.response.PoojaSuggesion
import com.midanor.samvat.kundali.data.network.models.response.RudhrakshaSuggestion
import com.midanor.samvat.kundali.data.network.models.response.SadhesatiSuggestion
import com.midanor.samvat.kundali.data.network.models.response.SandeshastiLifeDetailsBase
import com.midanor.samvat.kundali.data.network.models.response.SandeshasticurrentDetails
import com.midanor.samvat.utills.Constant
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

/**
 * Paths without a leading slash resolve under the base URL, so each endpoint name below is
 * appended to it.
 */
interface KundaliApiService {

    /**
     * The places search, a path of the same API setting as BASE_URL. The default arguments are
     * filled in by Kotlin callers, and the key is read from Constant on each call.
     */
    @GET("maps/api/place/findplacefromtext/json?")
    suspend fun fetchPlace(
        @Query("input") input: String,
        @Query("inputtype") type: String = "textquery",
        @Query("fields") fields: String = "formatted_address,name,geometry",
        @Query(
            "key"
        ) key: String = Constant.getMap_Api_Key()
    ): Response<LocationData>

    /**
     * maxRows is sent as its decimal text, and the reply uses the same LocationData model as
     * fetchPlace.
     */
    @FormUrlEncoded
    @POST("geo_details")
    suspend fun fetchLocation(
        @Field("place") place: String,
        @Field("maxRows") rows: Int
    ): Response<LocationData>

    /**
     * All three values are sent exactly as given, so the caller decides the coordinate and date
     * formats.
     */
    @FormUrlEncoded
    @POST("timezone_with_dst")
    suspend fun fetchTimeZone(
        @Field("latitude") lat: String,
        @Field("longitude") lng: String,
        @Field("date") date: String
    ): Response<KundaliTimeZone>

    @FormUrlEncoded
    @POST("basic_gem_suggestion")
    suspend fun fetchGemSuggestion(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<BasicGemDetails>

    /**
     * Takes the same two maps as fetchGemSuggestion; only the path and the reply model differ.
     */
    @FormUrlEncoded
    @POST("general_ascendant_report")
    suspend fun fetchGeneralAscendant(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<AscDataModel>

    /**
     * Single-person call: the integer map carries date and time parts, and the text map carries
     * latitude, longitude and time zone.
     */
    @FormUrlEncoded
    @POST("rudraksha_suggestion")
    suspend fun fetchRudrakshaSuggestion(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<RudhrakshaSuggestion>

    @FormUrlEncoded
    @POST("puja_suggestion")
    suspend fun fetchPoojaSuggestion(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<PoojaSuggesion>

    /**
     * Both maps are appended to one form body, so a key present in both would be sent twice;
     * birthFields keeps their keys apart.
     */
    @FormUrlEncoded
    @POST("kalsarpa_details")
    suspend fun fetchKalsparadetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<KalaspaDetails>

    @FormUrlEncoded
    @POST("pitra_dosha_report")
    suspend fun fetchPitraDosha(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<PitraDosha>

    /**
     * Cancelling the calling coroutine cancels the HTTP request that Retrofit has in flight.
     */
    @FormUrlEncoded
    @POST("papasamyam_details")
    suspend fun fetchPapaSamyam(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<PapaSamyam>

    /**
     * For a non-2xx reply, body() is null and the server text is only in errorBody().
     */
    @FormUrlEncoded
    @POST("sadhesati_life_details")
    suspend fun fetchSadhesatiLifeDetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<SandeshastiLifeDetailsBase>

    /**
     * Gson ignores JSON fields that the reply model does not declare.
     */
    @FormUrlEncoded
    @POST("sadhesati_current_status")
    suspend fun fetchSadhesatiCurrentDetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<SandeshasticurrentDetails>

    @FormUrlEncoded
    @POST("sadhesati_remedies")
    suspend fun fetchsadhesatiSuggestion(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<SadhesatiSuggestion>

    /**
     * Uses the same single-person maps as the remedy endpoints above.
     */
    @FormUrlEncoded
    @POST("manglik")
    suspend fun fetchmMnglikDetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MangalikRoot>




    /**
     * Needs the same maps as the other single-person calls, even where only the date matters.
     */
    @FormUrlEncoded
    @POST("numero_table")
    suspend fun fetchNumeroTable(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<NumeroTable>


    /**
     * From here on, the endpoints compare two people. Both sets of keys travel in the same two
     * maps, kept apart by the prefix birthFields puts on each person.
     */
    @FormUrlEncoded
    @POST("match_birth_details")
    suspend fun fetchMatchBirthDetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchBirthDetails>



    @FormUrlEncoded
    @POST("match_simple_report")
    suspend fun fetchMatchSimpleReport(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchSimpleReport>


    /**
     * Two-person maps, as with match_birth_details.
     */
    @FormUrlEncoded
    @POST("partner_report")
    suspend fun fetchMatchPartnerDetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<PartnerDetails>


    @FormUrlEncoded
    @POST("match_ashtakoot_points")
    suspend fun fetchMatchAshtaKoota(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<AshtakootDetails>


    /**
     * Takes the same two-person maps as the ashtakoot call; only the path and the model differ.
     */
    @FormUrlEncoded
    @POST("match_dashakoot_points")
    suspend fun fetchMatchDashkootPoints(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchDashKootDetails>


    @FormUrlEncoded
    @POST("match_astro_details")
    suspend fun fetchMatchAstroDetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchAstroDetails>




    /**
     * Two-person maps; the reply is decoded into MatchPercentage.
     */
    @FormUrlEncoded
    @POST("match_percentage")
    suspend fun fetchMatchParcentage(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchPercentage>


    @FormUrlEncoded
    @POST("match_obstructions")
    suspend fun fetchMatchObstraction(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchObstraction>

    /**
     * Two-person maps, so the manglik check here covers both people at once, unlike
     * fetchmMnglikDetails.
     */
    @FormUrlEncoded
    @POST("match_manglik_report")
    suspend fun fetchMatchMangalikDetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchMangalikDetails>

    @FormUrlEncoded
    @POST("match_making_detailed_report")
    suspend fun fetchMatchDetailedReport(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchDetailReport>

    /**
     * Two-person maps; like every call here, its result reaches callers through
     * KundaliNetworkModule.call.
     */
    @FormUrlEncoded
    @POST("match_making_report")
    suspend fun fetchMatchMakinglikDetails(
        @FieldMap map: HashMap<String?, Int?>?,
        @FieldMap mapDouble: HashMap<String?, String?>?
    ): Response<MatchMakingDetails>

}
