package com.belleren.android.driver.ui.activity.register

import androidx.lifecycle.ViewModel
import com.belleren.android.driver.models.Driver

/**
 * Holds the driver that the registration steps fill in turn: each step starts from it and writes
 * its result back into it.
 */
class RegisterViewModel : ViewModel() {
    /**
     * Kept in the ViewModel, so the partly filled driver survives configuration changes between
     * steps.
     */
    val driverData = Driver()
}
