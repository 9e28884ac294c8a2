/*
 * Handles incoming push messages. A message that PushMessageManager.isSolbeLixPush accepts is
 * first tracked as a foregrounded or backgrounded push, based on appState. It is then passed to
 * the messaging module, and that call's Completable is returned. Any other message gets an
 * already-completed Completable and is neither tracked nor forwarded.
 */
package app.solbelix

import analytics.CombinedAnalyticsTracker
import analytics3.PushPermissionEvents
import app.core.ForegroundStateProvider
import app.messaging2.NotificationHandler
import android.content.Context
import com.eldarix.messaging.analytics.PushNotificationMetadata
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import io.reactivex.rxjava3.core.Completable

class PushNotificationHandler(
  val solbeLixSdk: MessagingModule,
  val trackingGateway: CombinedAnalyticsTracker,
  val appState: ForegroundStateProvider,
) : NotificationHandler {
  override fun handleMessage(context: Context, remoteMessage: RemoteMessage): Completable {
    return if (PushMessageManager.isSolbeLixPush(remoteMessage)) {
      // The metadata carries only the data's "url" entry (as its pushUrl), which is null when absent.
      val pushMetadata =
          PushNotificationMetadata(
              pushUrl = remoteMessage.data["url"],
          )
      // Every state other than FOREGROUND counts as backgrounded.
      when (appState.getState()) {
        ForegroundStateProvider.ForegroundState.FOREGROUND -> {
          trackingGateway.trackPush(
              PushPermissionEvents.pushForegroundedEvent,
              PushPermissionEvents.pushForegroundedName,
              pushMetadata,
          )
        }

        else -> {
          trackingGateway.trackPush(
              PushPermissionEvents.pushBackgroundedEvent,
              PushPermissionEvents.pushBackgroundedName,
              pushMetadata,
          )
        }
      }
      // Tracking runs as soon as handleMessage is called, even if the returned Completable is
      // never subscribed.
      solbeLixSdk.handleMessage(remoteMessage)
    } else {
      Completable.complete()
    }
  }
}
