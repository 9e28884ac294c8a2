package com.eldarix.central

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.eldarix.onboarding.implementation.OnboardingPage
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: CentralApplication and RootActivity take a signed-out user past the splash to onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
  companion object {
    private lateinit var server: Process

    /**
     * The stand-in API server of stubs/server, on a free port of this machine, as the run command
     * starts it; set before the application is created, which reads the address.
     */
    @JvmStatic
    @BeforeClass
    fun startServer() {
      val port = ServerSocket(0).use { it.localPort }
      val java = File(System.getProperty("java.home"), "bin/java").path
      server = ProcessBuilder(java, "-Dapi.port=$port", "stubs/server/ApiServer.java")
        .redirectErrorStream(true).redirectOutput(File("target/start-test-server.log")).start()
      val end = System.currentTimeMillis() + 30000
      while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
        check(server.isAlive && System.currentTimeMillis() < end) { "the API server did not start" }
        Thread.sleep(100)
      }
      System.setProperty("central.api.url", "http://127.0.0.1:$port/")
    }

    @JvmStatic
    @AfterClass
    fun stopServer() {
      server.destroy()
      System.clearProperty("central.api.url")
    }
  }

  @Test
  fun signedOutStartReachesOnboarding() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    // The startup state machine and the splash's calls run on real background threads.
    var found = false
    val end = System.currentTimeMillis() + 15000
    while (!found && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      Thread.sleep(25)
      found = find(activity.window.decorView)
    }
    assertTrue("the onboarding page is not shown", found)
  }

  private fun find(v: View): Boolean =
    v is OnboardingPage || (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
}
