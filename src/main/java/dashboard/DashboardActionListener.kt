/*
 * Callbacks that the dashboard layout binds to its tiles, one per tile action.
 */
package dashboard

/** The dashboard's tiles, bound in its layout. */
interface DashboardActionListener {
    fun onAddOrSelectProfile()
    fun onAboutClicked()
    fun onHoroscopeDoshaClicked()
    fun onSuggestionClicked()
    fun onMatchClicked()
    fun onProfileListingClicked()
    fun onPlaceholderClick()
    fun onEmptyAction()
}
