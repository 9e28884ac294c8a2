/*
 * Shows the push opt-in page as a Compose view inside a navigation flow, taking its next
 * destination from the OptinPath key on the context. Content launches the surface's action in a
 * coroutine and marks the modal as seen. Attaching the view postpones the next prompt.
 * openNotificationSettings opens the system settings for this app and logs an event when nothing
 * can handle the request.
 */
package com.eldarix.messaging.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.squareup.leakcanary.RefWatcher
import app.compose.BaseComposeView
import datetime.plusDays
import analytics.events5.AnalyticsEvent2
import app.ui.FlowHost
import app.network.status.Either
import app.core.startActivityIfResolvable
import kotlinx.coroutines.launch
import app.capture.onSeen
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import app.notifications2.NotificationPermissionChecker
import app.notifications2.NotificationPermissionContext
import app.optin.optInNotificationSurface as OptinNotificationSurface
import paths.PageOptions
import analytics3.PushPermissionEvents
import app.copy.compose.ArrayDispatcher
import java.util.Date
import java.util.Locale

class OptinPage(
    context: Context,
    attrs: AttributeSet?,
    val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    internal val notificationPermissionManager: NotificationPermissionContext,
    private val showEnableNotificationDecider: NotificationPermissionChecker,
    private val affirmThemeProvider: ArrayDispatcher,
    private val locale: Locale
) : BaseComposeView(context, attrs), FlowHost {

    /**
     * Built on first access without locking, so it must be read from one thread; the cast throws
     * if the context's key is not an OptinPath.
     */
    private val optinPath by lazy(LazyThreadSafetyMode.NONE) {
        getKey(context) as OptinPath
    }

    private val replaceOrSetRoot: Either<PageOptions, List<PageOptions>> by lazy(LazyThreadSafetyMode.NONE) {
        optinPath.replaceOrSetRoot
    }

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            // The scope is tied to this composition, so a launched request is cancelled if the
            // content leaves composition.
            val scope = rememberCoroutineScope()
            OptinNotificationSurface(
                locale,
                {
                    // requestPushPermission always navigates on, so the page is left whether or
                    // not permission was granted.
                    scope.launch {
                        requestPushPermission()
                    }
                },
                Modifier.onSeen { showEnableNotificationDecider.userSawOptInModal() }.fillMaxSize()
            )
        }
    }

    override fun onAttachedToWindow() {
        // Runs on every attach, so each reattach moves the next prompt time to 30 days after that
        // moment.
        super.onAttachedToWindow()
        // Remember when the opt-in may be offered again: 30 days from now
        showEnableNotificationDecider.nextOptInPromptTime.set(Date().plusDays(30).time)
    }

    override fun onDetachedFromWindow() {
        // Hands this view to LeakCanary's watcher once it leaves the window, so the view is
        // flagged if something still holds it.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    fun replaceOrSetRoot() {
        // OptinPath stores only an Either.Right, so this page takes the replaceScreens branch.
        when (val destination = replaceOrSetRoot) {
            is Either.Left -> showItem(destination.value, NavigationMode.REPLACE_CURRENT)
            is Either.Right -> flowNavigation.replaceScreens(context, destination.value)
        }
    }

    fun openNotificationSettings() {
        val context = context

        // Sets both the platform EXTRA_APP_PACKAGE and the plain app_package and app_uid keys.
        // NEW_TASK lets the start work from a context that is not an Activity.
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("app_package", context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }

        // When no activity resolves the intent, nothing starts and only the analytics event
        // records it.
        if (context.startActivityIfResolvable(intent).not()) {
            trackingGateway.trackEventWithAreaDefaults(
                AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
                PushPermissionEvents.messagingArea
            )
        }
    }
}
