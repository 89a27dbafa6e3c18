/*
 * Kotlin data classes that the single-profile answers fill, turned by ReportText into labelled
 * lines such as "Manglik status: ...". Texts, nested parts and lists are nullable, while counts
 * and flags are not.
 */
package com.midanor.samvat.kundali.data.network.models.response

// The astrology API's answers for one birth profile, as the about, dosha and suggestion tabs read
// them.

data class AscReport(val ascendant: String?, val report: String?)
/**
 * The ascendant answer wraps its report in asc_report, so ReportText prints "Asc report" with the
 * fields indented beneath.
 */
data class AscDataModel(val asc_report: AscReport?)

/**
 * Numbers are whole Ints, printed as e.g. "Destiny number: 7".
 */
data class NumeroTable(
    val name: String?, val date: String?, val destiny_number: Int, val radical_number: Int,
    val name_number: Int, val fav_color: String?, val fav_day: String?, val fav_god: String?,
    val fav_stone: String?, val fav_metal: String?, val radical_ruler: String?
)

data class MangalikRoot(
    val is_present: Boolean, val manglik_status: String?, val percentage_manglik_present: Double,
    val manglik_report: String?
)

data class KalaspaDetails(val present: Boolean, val type: String?, val one_line: String?)

/**
 * remedies is a list: ReportText prints a "Remedies" line and then each item indented two spaces.
 */
data class PitraDosha(
    val what_is_pitri_dosha: String?, val is_pitri_dosha_present: Boolean,
    val conclusion: String?, val remedies: List<String>?
)

data class PapaSamyam(
    val total_papa: Double, val mars_papa: Double, val saturn_papa: Double, val sun_papa: Double,
    val rahu_papa: Double
)

data class SadhesatiLifeDetail(
    val moon_sign: String?, val saturn_sign: String?, val type: String?, val date: String?,
    val summary: String?
)

/** sadhesati_life_details answers with a list of periods. */
class SandeshastiLifeDetailsBase : ArrayList<SadhesatiLifeDetail>()

data class SandeshasticurrentDetails(
    val consideration_date: String?, val moon_sign: String?, val saturn_sign: String?,
    val is_undergoing_sadhesati: Boolean, val sadhesati_status: String?, val what_is_sadhesati: String?
)

data class SadhesatiSuggestion(val what_is_sadhesati: String?, val remedies: List<String>?)

data class GemDetail(
    val name: String?, val semi_gem: String?, val wear_finger: String?, val wear_metal: String?,
    val wear_day: String?, val gem_deity: String?
)

/**
 * Upper-case names keep their case, so the labels read "LIFE", "BENEFIC" and "LUCKY".
 */
data class BasicGemDetails(val LIFE: GemDetail?, val BENEFIC: GemDetail?, val LUCKY: GemDetail?)

data class RudhrakshaSuggestion(val name: String?, val recommend: String?, val detail: String?)

data class Suggestion(
    val status: Boolean, val priority: Int, val title: String?, val summary: String?, val one_line: String?
)

/**
 * Each Suggestion's fields print at the same indent as the next one's, with no line between items.
 */
data class PoojaSuggesion(val summary: String?, val suggestions: List<Suggestion>?)
