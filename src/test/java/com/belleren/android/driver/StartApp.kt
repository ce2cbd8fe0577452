package com.belleren.android.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belleren.android.driver.ui.activity.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command: plays the host's part under Robolectric. It starts the server stand-in, points the app
 * at it, opens the launcher screen (the location prompt answered yes), follows the screens it opens, prints
 * the texts each one shows and saves a PNG of the last one under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
  @Test
  fun start() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    // The person at the device allows location when the splash asks for it.
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    var intent: Intent? = Intent(app, SplashActivity::class.java)
    var screen: Activity? = null
    var hops = 0
    // At most four screens are followed (hops 0 to 3), so screens that keep opening each other
    // cannot loop forever.
    while (intent != null && hops++ < 4) {
      // The next screen is known only from the intent's class name. setup() runs the activity
      // through create, start, resume and visible.
      screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
      settle()
      println("== ${screen.javaClass.simpleName}")
      texts(screen.window.decorView).forEach { println("  $it") }
      // nextStartedActivity takes the recorded intent; null ends the walk.
      intent = shadowOf(screen).nextStartedActivity
    }
    screen?.let { save(it.window.decorView) }
  }

  /**
   * Thirty rounds of idling the main looper with 100 ms pauses, about three seconds in all, give
   * background work time to post its results back.
   */
  private fun settle() {
    repeat(30) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(100)
    }
  }

  private fun texts(view: View): List<String> = when {
    // Views that are hidden or gone are skipped along with their children; blank texts are
    // dropped.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun save(view: View) {
    // coerceAtLeast(1) because createBitmap refuses a zero width or height, as for a view never
    // laid out.
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File(System.getProperty("user.dir"), "target/screen.png")
    // FileOutputStream does not create the target folder; it must already exist under the working
    // directory.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screen saved to $file")
  }

  companion object {
    @JvmStatic
    fun main(args: Array<String>) {
      System.setProperty("robolectric.usePreinstrumentedJars", "false")
      // Port 0 lets the system pick a free port. The address property is set before runClasses,
      // since the app starts in this same JVM.
      val server = StubServer.start(0)
      System.setProperty("belleren.server", server.baseUrl())
      println("server stand-in at ${server.baseUrl()}")
      val result = JUnitCore.runClasses(StartApp::class.java)
      result.failures.forEach { println("the start stopped: ${it.exception}"); it.exception.printStackTrace() }
      server.stop()
      // The exit code follows the result even if other threads are still running.
      System.exit(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
