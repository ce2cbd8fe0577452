/*
 * Robolectric test of the update download. A DownloadSelectorDialog is shown on a bare
 * FragmentActivity, and its top option starts ServiceDownload with the server's /download URL. The
 * test then runs that service itself and waits for the installer intent. It checks the intent's
 * type, a content Uri with a read grant, and one download request.
 */
package com.belleren.android.driver.ui.activity.splash

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.belleren.android.driver.service.download.ServiceDownload
import com.belleren.android.driver.ui.activity.SignInTestBase
import com.belleren.android.driver.ui.dialogs.DownloadSelectorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update: the download choice starts ServiceDownload, which fetches the APK and opens the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest : SignInTestBase() {
    @Test
    fun downloadFetchesTheApkAndOpensTheInstaller() {
        // A plain host activity lets the sheet be tested without the splash flow.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = DownloadSelectorDialog()
        sheet.show(host.supportFragmentManager, "")
        waitUntil("sheet") { sheet.isResumed }
        sheet.binding.topLayout.performClick()

        val start = shadowOf(app).nextStartedService
        assertEquals(ServiceDownload::class.java.name, start.component!!.className)
        assertEquals(server.baseUrl() + "/download", start.getStringExtra("url"))

        // Robolectric only records started services, so the recorded intent is used to create and
        // start ServiceDownload here.
        Robolectric.buildService(ServiceDownload::class.java, start).create().startCommand(0, 1)
        var installer: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept the moment it appears.
        waitUntil("installer") { shadowOf(app).nextStartedActivity?.also { installer = it } != null }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // The APK is shared through the app's own provider authority rather than as a file Uri.
        assertEquals("com.belleren.android.driver.provider", installer!!.data!!.authority)
        assertTrue(installer!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(1, server.requests("/download").size)
    }
}
