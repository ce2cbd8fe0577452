/*
 * Collects a driver's star rating, free-text comment and a required meterage field for one order,
 * checks them, and passes them to the view model to send. The order id comes from the launching
 * intent, and the screen closes at once without it. The view model's submitTrigger calls back here
 * to read and check the form. Its submitResult then either opens FinalFactorNewActivity for the
 * same order or shows the returned message as a toast.
 */
package com.belleren.android.driver.ui.activity.driverComment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.ActivityDriverCommentBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.finalFactor.FinalFactorNewActivity
import com.belleren.android.driver.ui.adapter.DriverCommentTagsAdapter
import com.belleren.android.driver.util.SystemUiUtils

class DriverCommentActivity :
    BaseActivity<ActivityDriverCommentBinding, DriverCommentActivityViewModel>() {

    private lateinit var orderId: String

    override val bindingInflater: (LayoutInflater) -> ActivityDriverCommentBinding =
        ActivityDriverCommentBinding::inflate
    override val viewModelClass: Class<DriverCommentActivityViewModel> =
        DriverCommentActivityViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the blank check below covers both a missing
        // id and an empty one.
        orderId = intent.getStringExtra("order_id").orEmpty()
        if (orderId.isBlank()) {
            finish()
            return
        }

        // Exposes the view model to the layout's data-binding expressions.
        binding.setViewModel(viewModel)

        // Shows the tags in two columns.
        binding.commentList.layoutManager = GridLayoutManager(applicationContext, 2)
        // The adapter gets the view model's own lazily built list, so joinActiveTags later reads
        // the active flags of this same list.
        val adapter = DriverCommentTagsAdapter(viewModel.tags)
        binding.commentList.adapter = adapter

        // The emitted value is always null and is ignored, because each emission only means "read
        // the form now".
        viewModel.submitTrigger.observe(this) {
            submitComment()
        }

        // The first value of the pair is success and the second is an optional message. A failure
        // with a null message shows nothing, and a success does not finish this screen.
        viewModel.submitResult.observe(this) {
            val success = it.first
            val message = it.second
            if (success) {
                val intent = Intent(this, FinalFactorNewActivity::class.java)
                intent.putExtra("order_id", orderId)
                intent.putExtra("type", 3)
                startActivity(intent)
            } else if (message != null) {
                SystemUiUtils.showToast(this, it.second)
            }
        }

    }


    /**
     * Reads the current form. If the rating or meterage is missing, it shows a toast and stops
     * before anything is sent.
     */
    private fun submitComment() {
        val comment = binding.commentInput.text.toString()
        val star = binding.ratingBar.rating.toDouble()
        val meterage = binding.titleInput.text.toString()
        if (!viewModel.isFormValid(star, meterage)) {
            val hasRating = viewModel.hasRating(star)
            val hasMeterage = viewModel.hasMeter(meterage)
            // If both are missing, the toast reads the rating message, a line break, then the
            // meterage message. If only one is missing, only that message is shown, with no line
            // break.
            val errorMessage = listOf(
                if (!hasRating) getString(R.string.Select_your_rating) else "",
                if (!hasRating && !hasMeterage) "\n" else "",
                if (!hasMeterage) getString(R.string.meterageRequired) else ""
            ).joinToString("")
            SystemUiUtils.showToast(this, errorMessage)
            return
        }
        viewModel.submitComment(star, comment, orderId, meterage)
    }


}
