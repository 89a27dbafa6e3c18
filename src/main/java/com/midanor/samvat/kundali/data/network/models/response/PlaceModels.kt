/*
 * Small answer and error types shared by the kundali network code.
 */
package com.midanor.samvat.kundali.data.network.models.response

/** The places found for a search (fetchPlace and geo_details answer in this one shape). */
data class LocationData(val candidates: List<Candidate>?, val status: String?)

/** The time-zone offset in hours of a place on a date. */
data class KundaliTimeZone(val timezone: String?)

/**
 * errorMessage is the text BaseFragment.showError puts in its toast.
 */
data class ErrorModel(val errorMessage: String?, val errorCode: Int)

/** A call's outcome: Left holds the error, Right the answer. */
sealed class Either<out L, out R> {
    /**
     * Nothing on the other side lets a Left fit any Either<L, R>, and Right likewise.
     */
    data class Left<out L>(val error: L) : Either<L, Nothing>()
    data class Right<out R>(val response: R) : Either<Nothing, R>()
}
