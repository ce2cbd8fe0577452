/*
 * A titled detail section that adds nothing to TitleDetail.
 */
package com.belleren.android.driver.models.invoice

import com.belleren.android.driver.models.TitleDetail

class Observer : TitleDetail()
