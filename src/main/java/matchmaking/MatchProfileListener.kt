/*
 * A single callback hands over both chosen profiles at once, the male one first.
 */
package matchmaking

import com.midanor.samvat.kundali.data.local.models.Profile

/** The host of the profile chooser, told when both profiles are chosen. */
interface MatchProfileListener {
    fun onProfilesSelected(male: Profile, female: Profile)
}
