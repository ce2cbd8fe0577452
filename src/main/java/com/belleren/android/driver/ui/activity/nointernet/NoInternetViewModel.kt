/*
 * Adds nothing to BaseViewModel; NoInternetActivity binds it to its layout.
 */
package com.belleren.android.driver.ui.activity.nointernet

import com.belleren.android.driver.ui.BaseViewModel

class NoInternetViewModel : BaseViewModel()
