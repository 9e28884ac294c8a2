/*
 * Builds an OptinPage by hand on a bare Robolectric activity, fakes its interfaces with
 * java.lang.reflect.Proxy, and calls requestPushPermission once. Session preferences answer true
 * for hasRequestedBefore and null for anything else. The package manager is given a settings
 * activity for the notification settings intent. The test then reads the intent the activity
 * started and the calls the navigation host recorded.
 */
package com.eldarix.messaging.ui

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.Settings
import app.network.status.Either
import app.notifications2.NotificationPermissionChecker
import app.notifications2.NotificationPermissionContext
import app.rx.subjects.EventRelay
import app.storage2.SessionPreferences
import com.eldarix.tabs.implementation.IATabbedHomePath
import com.squareup.leakcanary.RefWatcher
import datetime.Clock
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The opt-in page's button when the user refused notifications for good: the app's notification settings open, then the flow goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPermissionRequestTest {

  @Test
  fun refusedForGoodOpensTheNotificationSettingsAndMovesOn() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Registers an activity for ACTION_APP_NOTIFICATION_SETTINGS, so a lookup of that intent on
    // this package manager finds one.
    shadowOf(activity.packageManager).addResolveInfoForIntent(
      Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS),
      ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Settings" } },
    )
    // The paths the flow goes on to; the last assertion expects this same list to reach the
    // navigation host.
    val next = listOf(IATabbedHomePath(null, null, null, null, null, false, false, false, false, false))
    val path = OptinPath(Either.Right(next))
    // The page context answers the service name "Backstack.KEY" with the OptinPath, and passes
    // every other name to the activity.
    val pageContext = object : ContextWrapper(activity) {
      override fun getSystemService(name: String): Any? = if (name == "Backstack.KEY") path else super.getSystemService(name)
    }
    // Each navigation host call appends the method's name, then its arguments after the first.
    val navigation = mutableListOf<Any?>()
    // Asked before and not granted, with no rationale to show: the system won't ask again.
    val session = proxy(SessionPreferences::class.java) { name, _ -> if (name == "hasRequestedBefore") true else null }
    val page = OptinPage(
      pageContext, null, proxy(CombinedAnalyticsTracker::class.java) { _, _ -> null }, RefWatcher.DISABLED,
      proxy(navigation3.NavigationHost::class.java) { name, args -> navigation.add(name); navigation.addAll(args.drop(1)); null },
      NotificationPermissionContext(activity, EventRelay(), session, proxy(CombinedAnalyticsTracker::class.java) { _, _ -> null }),
      NotificationPermissionChecker(RuntimeEnvironment.getApplication(), Clock(), proxy(app.user2.User2::class.java) { _, _ -> null }),
      proxy(app.copy.compose.ArrayDispatcher::class.java) { _, _ -> null }, Locale.US,
    )

    // runBlocking makes the test wait until requestPushPermission returns before it checks
    // anything.
    runBlocking { page.requestPushPermission() }

    val settings = shadowOf(activity).nextStartedActivity
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
    // The settings intent must name this app's package in EXTRA_APP_PACKAGE.
    assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    // The only navigation is one replaceScreens call carrying the next paths, with its first
    // argument dropped by the recorder.
    assertEquals(listOf<Any?>("replaceScreens", next), navigation)
  }

  /**
   * Every call on the proxy goes to answer with the method's name. A call with no arguments gets
   * an empty array in place of null.
   */
  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: arrayOf()) })
}
