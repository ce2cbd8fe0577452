package com.belleren.android.driver.ui.activity.survey

import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.repository.network.ApiCallback
import com.belleren.android.driver.setLiveValue
import com.belleren.android.driver.ui.BaseViewModel

class SurveyViewModel : BaseViewModel() {
    val questions =
        MutableLiveData<List<com.belleren.android.driver.models.SurveyQuestion>>()

    /**
     * Carries no data; only the emission matters, so null is posted to signal success.
     */
    val submitSuccess = MutableLiveData<Void>()

    val errorMessage = MutableLiveData<String>()

    init {
        fetchQuestions()
    }

    private fun fetchQuestions() {
        // Hides rather than shows loading before the request starts.
        hideLoading()
        addDisposable(
            networkClient.getSurveyQuestions(
            object : ApiCallback<List<com.belleren.android.driver.models.SurveyQuestion>?>() {
                override fun onSuccess(response: List<com.belleren.android.driver.models.SurveyQuestion>?) {
                    setLiveValue(questions, response)
                    hideLoading()
                }

                override fun onError(t: Throwable) {
                    hideLoading()
                    setLiveValue(errorMessage, t.message)
                }
            }
        ))
    }

    fun submitAnswers(answers: List<com.belleren.android.driver.models.SurveyAnswer>) {
        showLoading()
        addDisposable(
            networkClient.submitSurvey(answers, object : ApiCallback<Void?>() {
            override fun onSuccess(response: Void?) {
                hideLoading()
                setLiveValue(submitSuccess, null)
            }

            override fun onError(t: Throwable) {
                hideLoading()
                setLiveValue(errorMessage, t.message)
            }
        }))
    }

    fun validateAnswers(answers: List<com.belleren.android.driver.models.SurveyAnswer>): Boolean {
        // Any answer that is not a String, or is an empty or null String, fails validation; an
        // empty answer list passes.
        return answers.none { (it.answer as? String).isNullOrEmpty() }
    }
}
