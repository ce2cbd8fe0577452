/*
 * Loads the survey questions from driverRepository as soon as it is created and submits answers,
 * reporting outcomes through LiveData that SurveyActivity observes. Callback results are set
 * through setValueOnAnyThread. Fetch and submit failures share errorMessage.
 */
package com.belleren.android.driver.ui.activity.survey

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseViewModel

class SurveyViewModel : BaseViewModel() {
    val questions =
        MutableLiveData<List<com.belleren.android.driver.models.SurveyQuestion>?>()

    /**
     * Carries no data: being set to null is the signal that the submit succeeded.
     */
    val submitSuccess = MutableLiveData<Void?>()

    val errorMessage = MutableLiveData<String?>()

    init {
        fetchQuestions()
    }

    private fun fetchQuestions() {
        hideLoading()
        addDisposable(
            driverRepository.getSurveyQuestions(
            object : ApiCallback<List<com.belleren.android.driver.models.SurveyQuestion>?>() {
                override fun onSuccess(response: List<com.belleren.android.driver.models.SurveyQuestion>?) {
                    // A null or empty response is passed through unchanged, and the activity
                    // treats it as having no survey.
                    questions.setValueOnAnyThread(response)
                    hideLoading()
                }

                override fun onError(t: Throwable) {
                    hideLoading()
                    // A throwable without a message sets errorMessage to null.
                    errorMessage.setValueOnAnyThread(t.message)
                }
            }
        ))
    }

    fun submitAnswers(answers: List<com.belleren.android.driver.models.SurveyAnswer>) {
        // The loader stays visible until either callback hides it.
        showLoading()
        addDisposable(
            driverRepository.submitSurvey(answers, object : ApiCallback<Void?>() {
            override fun onSuccess(response: Void?) {
                hideLoading()
                submitSuccess.setValueOnAnyThread(null)
            }

            override fun onError(t: Throwable) {
                hideLoading()
                errorMessage.setValueOnAnyThread(t.message)
            }
        }))
    }

    fun validateAnswers(answers: List<com.belleren.android.driver.models.SurveyAnswer>): Boolean {
        // A missing answer or an empty text fails validation (a rate answer is an Int); an empty
        // answer list passes.
        return answers.none { it.getAnswer()?.toString().isNullOrEmpty() }
    }
}
