/*
 * Shows the survey questions from SurveyViewModel in a list and sends the driver's answers back.
 * An empty or null question list opens HomeActivity straight away, and a successful submit does
 * the same. Tapping frameContainer first checks the adapter's answers, then asks the view model to
 * submit them. Validation and server errors are shown as toasts.
 */
package com.belleren.android.driver.ui.activity.survey

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belleren.android.driver.databinding.ActivitySurveyBinding
import com.belleren.android.driver.ui.BaseActivity
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.belleren.android.driver.ui.adapter.SurveyAdapter
import com.belleren.android.driver.util.SystemUiUtils

class SurveyActivity : BaseActivity<ActivitySurveyBinding, SurveyViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivitySurveyBinding = ActivitySurveyBinding::inflate
    override val viewModelClass: Class<SurveyViewModel> = SurveyViewModel::class.java

    /**
     * Starts with no questions and is filled by setQuestions; this same instance is attached in
     * setupRecycler and read for answers on submit.
     */
    private val mAdapter: SurveyAdapter by lazy { SurveyAdapter(emptyList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's data-binding expressions access to the view model.
        binding.surveyViewModel = this.viewModel
        initialize()
    }

    private fun initialize() {
        binding.frameContainer.setOnClickListener {
            submitAnswers()
        }

        setupRecycler()
        viewModel.questions.observe(this) { questions ->
            if (questions != null && questions.isNotEmpty()) {
                mAdapter.setQuestions(questions)
            } else {
                // A survey with no questions skips straight to the home screen.
                startHome()
            }
        }

        viewModel.submitSuccess.observe(this) {
            startHome()
        }

        viewModel.errorMessage.observe(this) { error ->
            SystemUiUtils.showToast(this, error)
        }
    }

    private fun submitAnswers() {
        if (!viewModel.validateAnswers(mAdapter.getAnswers())) {
            SystemUiUtils.showToast(this, getString(com.belleren.android.driver.R.string.msg_review_input))
            return
        }
        viewModel.submitAnswers(mAdapter.getAnswers())
    }

    private fun setupRecycler() {
        val recycler = binding.rvSurvey
        recycler.apply {
            layoutManager = LinearLayoutManager(this@SurveyActivity)
            // Fixed size tells RecyclerView that its own size does not depend on the adapter
            // contents; with nested scrolling off, the list scrolls together with its parent.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }

    private fun startHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Also finishes the activities below this one in the task, so going back from home does
        // not return to the survey.
        finishAffinity()
    }
}
