/*
 * Builds a ProfileFragmentViewModel around the given driver for ViewModelProvider, whatever model
 * class is requested.
 */
package com.belleren.android.driver.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belleren.android.driver.struct.Driver

class ProfileViewModelFactory(private val driver: Driver) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return ProfileFragmentViewModel(this.driver) as T
    }
}
