/*
 * Handles incoming Firebase push messages that carry a template_id and are not flagged by
 * PushMessageManager.isSolbeLixPush. For each such message it builds a PushNotification from the
 * message data and hands it to the notifications handler. It then records a push analytics event
 * tagged with the notification's messageAri. The event it records depends on the app's foreground
 * state when the message arrives.
 */
package app.messaging4

import android.content.Context
import analytics.CombinedAnalyticsTracker
import analytics3.PushPermissionEvents
import app.core.ForegroundStateProvider
import app.messaging2.NotificationHandler
import com.eldarix.messaging.analytics.PushNotificationMetadata
import com.eldarix.network.models.PushNotification
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import io.reactivex.rxjava3.core.Completable

class PushNotificationHandler(
   val appState: ForegroundStateProvider,
   val trackingGateway: CombinedAnalyticsTracker,
   val pushNotificationSender: app.notifications2.PushNotificationHandler
) :
   NotificationHandler {

   override fun handleMessage(
      context: Context,
      remoteMessage: RemoteMessage
   ): Completable {
      // Messages that are flagged, or that lack a template_id, skip all work and still complete
      // normally.
      if (!PushMessageManager.isSolbeLixPush(remoteMessage) && remoteMessage.data.containsKey("template_id")) {
         var pushNotification =
            PushNotification.pushNotificationFromData(remoteMessage.data)
         pushNotificationSender.handle(context, pushNotification);
         val metadata =
            PushNotificationMetadata(pushNotification.messageAri)
         // Any state other than FOREGROUND is tracked as a backgrounded push.
         if (appState.getState() != ForegroundStateProvider.ForegroundState.FOREGROUND) {
            trackingGateway.trackPush(
               PushPermissionEvents.pushBackgroundedEvent,
               PushPermissionEvents.pushBackgroundedName,
               metadata
            )
         } else {
            trackingGateway.trackPush(
               PushPermissionEvents.pushForegroundedEvent,
               PushPermissionEvents.pushForegroundedName,
               metadata
            )
         }
      }
      // All work runs before this line, so the returned Completable is already complete. An
      // exception thrown above escapes handleMessage instead of becoming an error signal.
      return Completable.complete()
   }

}
