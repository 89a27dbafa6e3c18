/*
 * Builds a new MatchViewModel per call over the kundali network service; nothing is cached here.
 */
package com.midanor.samvat.core

import com.midanor.samvat.kundali.data.network.KundaliNetworkModule
import com.midanor.samvat.viewmodel.MatchViewModel

object ViewModelModule {
    fun provideMatchViewModel() = MatchViewModel(KundaliNetworkModule.providesNetworkService())
}
