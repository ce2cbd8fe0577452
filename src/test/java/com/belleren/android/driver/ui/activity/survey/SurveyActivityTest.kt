/*
 * Robolectric tests of the survey screen against the local server. openSurvey signs in user 101,
 * clears the server's survey answers and waits until two visible rating bars are shown. The tests
 * set the rates by simulated taps, fill the text answer and press send. Answers go in one request
 * to set-answer/1 and Home opens, while an unanswered survey gives a toast and sends nothing.
 */
package com.belleren.android.driver.ui.activity.survey

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import com.belleren.android.driver.R
import com.belleren.android.driver.ui.activity.SignInTestBase
import com.belleren.android.driver.ui.activity.home.HomeActivity
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The survey: questions from the server, rate and text answers, sent, then Home. */
@RunWith(RobolectricTestRunner::class)
class SurveyActivityTest : SignInTestBase() {
    /**
     * Collects every shown view of the type under root, depth first, with a view listed before its
     * children.
     */
    private fun <T : View> shown(type: Class<T>, root: View): List<T> =
        (if (type.isInstance(root) && root.isShown) listOf(type.cast(root)) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(type, g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> shown(root: View): List<T> = shown(T::class.java, root)

    /** A tap at [fraction] of the bar's width, as a finger would set a rate. */
    private fun tap(bar: SeekBar, fraction: Float) {
        // Touches at the given fraction of the width, at mid-height. A fraction of 1 hits the
        // right end, which sets the top rate ("5" in the check below).
        val x = bar.width * fraction
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
    }

    private fun openSurvey(): SurveyActivity {
        signIn(101)
        server.state().surveyAnswers.clear()
        val survey = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        // Two visible IndicatorSeekBars means the questions have arrived and the list has bound
        // them.
        waitUntil("questions") { shown<IndicatorSeekBar>(survey.binding.rvSurvey).size == 2 }
        return survey
    }

    @Test
    fun answersAreSentThenHomeOpens() {
        val survey = openSurvey()
        // Each IndicatorSeekBar is expected to hold exactly one SeekBar, which receives the
        // touches.
        shown<IndicatorSeekBar>(survey.binding.rvSurvey).forEach { tap(shown<SeekBar>(it).single(), 1f) }
        shown<EditText>(survey.binding.rvSurvey).single().setText("Nothing to add")
        survey.binding.frameContainer.performClick()

        waitUntil("home") { nextScreen(survey) == HomeActivity::class.java.name }
        val sent = server.requests("/api/survey/set-answer/1").single().json.asJsonObject.getAsJsonArray("answers")
        // Answers are sent in list order: the two rates, then the text.
        assertEquals(listOf("5", "5", "Nothing to add"), sent.map { it.asJsonObject.get("answer").asString })
        assertEquals(3, server.state().surveyAnswers.size)
    }

    @Test
    fun unansweredQuestionsAreNotSent() {
        val survey = openSurvey()
        survey.binding.frameContainer.performClick()
        assertEquals(app.getString(R.string.msg_review_input), latestToastText())
        // The toast is shown during the click, and no answers reached the server.
        assertTrue(server.requests("/api/survey/set-answer/1").isEmpty())
    }
}
