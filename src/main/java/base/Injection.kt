package base

import core.AppContainer

object Injection {
    fun provideViewModel() = AppContainer.instance.placeSearchViewModel()
}

object ViewModelModule {
    fun provideProfileSelectionViewModel() = AppContainer.instance.profileSelectionViewModel()
}
