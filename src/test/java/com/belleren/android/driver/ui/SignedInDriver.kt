package com.belleren.android.driver.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belleren.android.driver.repository.AppPrefs
import com.squareup.picasso.PicassoProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** Starts the server stand-in, points the app at it and signs in driver 1 (user 101) for one test. */
class SignedInDriver : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        // Robolectric installs no content providers, so Picasso's gets its context here.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server = StubServer.start(0)
        // Set before any activity exists, so every request goes to this test's server.
        System.setProperty("belleren.server", server.baseUrl())
        AppPrefs.setToken(server.state().issueToken(101))
        AppPrefs.setUserId("101")
        AppPrefs.setDriverId("1")
    }

    override fun after() = server.stop()

    /** Runs the main looper until [done] holds (answers arrive on background threads). */
    fun until(what: String, done: () -> Boolean) {
        // A 10 s deadline in real time, since answers come from other threads.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idles first so posted answers are delivered before [done] is checked. A condition
            // that already holds returns even at the deadline.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Throws IllegalStateException naming [what] once the 10 s are up.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The first view under [root] of type [T]. */
    inline fun <reified T : View> first(root: View): T = first(root, T::class.java)

    fun <T : View> first(root: View, type: Class<T>): T {
        // Depth-first in child order, and the root itself counts, so the first match is the
        // topmost-first one.
        fun find(v: View): T? = if (type.isInstance(v)) type.cast(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return checkNotNull(find(root)) { "no ${type.simpleName} under $root" }
    }

    /** The text of the last toast (SystemUiUtils puts it in a custom view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { first<TextView>(it).text.toString() }

    /** Clicks the visible view under [root] that shows [text]. */
    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            // Only an exact text match that is shown counts, so text in a hidden or dismissed view
            // is never clicked.
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        checkNotNull(find(root)) { "no view shows \"$text\"" }.performClick()
        // Idles once so the click's handlers run before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
