/*
 * Shows one driver message: the activity reads the "id_message" extra, observes the view model's
 * LiveData for it, and binds the first entry each time a value arrives.
 */
package com.belleren.android.driver.ui.activity.showMessage

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.belleren.android.driver.databinding.ActivityShowMessageBinding
import com.belleren.android.driver.models.ShowMessage
import com.belleren.android.driver.ui.BaseActivity

class ShowMessageActivity : BaseActivity<ActivityShowMessageBinding, ShowMessageViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivityShowMessageBinding =
        ActivityShowMessageBinding::inflate
    override val viewModelClass: Class<ShowMessageViewModel> = ShowMessageViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the extra nothing is loaded, and the screen keeps its initial binding.
        intent.getStringExtra("id_message")?.let {
            viewModel.loadMessage(it).observe(this, ::onChanged)
        }
    }

    companion object

    private fun onChanged(message: ShowMessage?) {
        // Only the first entry is shown; a failed call or a null or empty list leaves the current
        // binding as it was.
        message?.data?.firstOrNull()?.let {
            binding.data = it
        }
        // This runs on every value, even when no entry was bound, so links in the body text
        // respond to taps.
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
    }
}
