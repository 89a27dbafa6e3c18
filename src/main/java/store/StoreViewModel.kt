package store

import androidx.lifecycle.ViewModel

/** View model of the devotional store screen, which shows the items it is handed. */
class StoreViewModel : ViewModel()
