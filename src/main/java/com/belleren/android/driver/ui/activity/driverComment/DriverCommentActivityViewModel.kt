/*
 * Holds the fixed list of feedback tags, the rating and meterage checks, and the submit call.
 * requestSubmit emits submitTrigger so the activity reads and checks the form. submitComment adds
 * the titles of the active tags to the comment and sends them with the star value, order id and
 * meterage through the network client. The result is posted to submitResult for the activity to
 * handle.
 */
package com.belleren.android.driver.ui.activity.driverComment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.R
import com.belleren.android.driver.models.TagsModels
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseAndroidViewModel

class DriverCommentActivityViewModel(application: Application) :
    BaseAndroidViewModel(application) {
    /**
     * Built lazily so getString runs only on first access. Later reads return the same list, which
     * the activity's adapter also holds.
     */
    val tags: List<TagsModels> by lazy {
        listOf(
            TagsModels(getString(R.string.price_inappropriate), true, 1,12),
            TagsModels(getString(R.string.speak_politely), false, 1,23),
            TagsModels(getString(R.string.expensive_city_tariffs), true, 2,276),
            TagsModels(getString(R.string.expensive_intercity_tariff), false, 2,2345),
            TagsModels(getString(R.string.customer_phone), true, 3,66),
            TagsModels(getString(R.string.customer_dialogue_rules), false, 3,90),
            TagsModels(getString(R.string.hygiene_rules), true, 4,98),
            TagsModels(getString(R.string.appearance_rules), false, 4,43),
        )
    }

    /**
     * Void? carries no data, so this LiveData works only as an event signal.
     */
    val submitTrigger = MutableLiveData<Void?>()
    val submitResult = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * For example, if only tags titled A and C are active, the result is "A | C". If none are
     * active, it is an empty string.
     */
    private fun joinActiveTags(tags: List<TagsModels>): String =
        tags.filter { it.active }.joinToString(" | ") { it.title }

    private fun postSubmitResult(value: Pair<Boolean, String?>) {
        submitResult.setValueOnAnyThread(value)
    }

    /**
     * A rating of zero counts as not rated.
     */
    fun hasRating(star: Double): Boolean = star > 0

    fun hasMeter(meter: String): Boolean = meter.isNotBlank()

    fun isFormValid(star: Double, meter: String): Boolean =
        hasRating(star) && hasMeter(meter)

    fun requestSubmit() {
        submitTrigger.setValueOnAnyThread(null)
    }

    fun submitComment(star: Double, comment: String, orderId: String, metraj: String) {
        val tagsText = joinActiveTags(tags)
        // If no tags are active, the sent text ends with a trailing line break after the comment.
        val commentWithTags = "${comment}\n$tagsText"
        // Each result pair is forwarded to submitResult.
        observeUntilCleared(getNetworkClient().sendSurveyComment(star, commentWithTags, orderId, metraj)) { result ->
            postSubmitResult(result)
        }
    }

}
