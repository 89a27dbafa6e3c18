/*
 * Kotlin data classes that the match answers fill and ReportText prints field by field. Texts and
 * nested parts are nullable, while points, percentages and flags are non-null. Paired answers keep
 * one side in male_ fields and the other in female_ fields.
 */
package com.midanor.samvat.kundali.data.network.models.response

// The astrology API's answers for a boy and a girl, as the match-making tabs read them.

data class BirthDetail(
    val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int,
    val latitude: Double, val longitude: Double, val timezone: Double, val sunrise: String?,
    val sunset: String?
)

/**
 * Both sides reuse the names male_astro_details and female_astro_details, but hold BirthDetail.
 */
data class MatchBirthDetails(val male_astro_details: BirthDetail?, val female_astro_details: BirthDetail?)

data class AstroDetail(
    val ascendant: String?, val sign: String?, val sign_lord: String?, val naksahtra: String?,
    val varna: String?, val vashya: String?, val yoni: String?, val gan: String?, val nadi: String?,
    val tithi: String?
)

data class MatchAstroDetails(val male_astro_details: AstroDetail?, val female_astro_details: AstroDetail?)

/**
 * One koot's score, received_points out of total_points; ReportText prints a Double as e.g. "Total
 * points: 4.0".
 */
data class Koot(
    val description: String?, val male_koot_attribute: String?, val female_koot_attribute: String?,
    val total_points: Double, val received_points: Double
)

data class KootTotal(val total_points: Double, val received_points: Double, val minimum_required: Double)

data class MatchConclusion(val status: Boolean, val report: String?)

/**
 * Eight koots plus their total and conclusion; a missing koot stays null and ReportText leaves it
 * out.
 */
data class AshtakootDetails(
    val varna: Koot?, val vashya: Koot?, val tara: Koot?, val yoni: Koot?, val maitri: Koot?,
    val gan: Koot?, val bhakut: Koot?, val nadi: Koot?, val total: KootTotal?,
    val conclusion: MatchConclusion?
)

/**
 * Ten koots, dina to vedha, with a total but no conclusion.
 */
data class MatchDashKootDetails(
    val dina: Koot?, val gana: Koot?, val mahendra: Koot?, val sthree: Koot?, val yoni: Koot?,
    val rasi: Koot?, val rasiathi: Koot?, val vasya: Koot?, val rajju: Koot?, val vedha: Koot?,
    val total: KootTotal?
)

data class MatchSimpleReport(val ashtakoota: KootTotal?, val manglik: MatchConclusion?, val conclusion: MatchConclusion?)

data class PartnerDetails(val title: String?, val msg: String?, val tags: String?)

/**
 * match_percentage is a Double, printed as e.g. 72.5.
 */
data class MatchPercentage(val match_percentage: Double, val report: String?)

data class MatchObstraction(val is_present: Boolean, val vedha_report: String?)

/**
 * Each side's manglik state is a plain flag, with one shared conclusion.
 */
data class MatchMangalikDetails(val male_manglik: Boolean, val female_manglik: Boolean, val conclusion: MatchConclusion?)

data class MatchDetailReport(val ashtakoota: KootTotal?, val conclusion: MatchConclusion?)

/**
 * The two doshas are bare flags, so ReportText prints them as true or false.
 */
data class MatchMakingDetails(val ashtakoota: KootTotal?, val rajju_dosha: Boolean, val vedha_dosha: Boolean, val conclusion: MatchConclusion?)
