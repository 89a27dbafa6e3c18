package com.midanor.samvat.viewmodel

/** The match screens' name for the one view-model factory. */
typealias ViewModelFactory = factory.ViewModelFactory
