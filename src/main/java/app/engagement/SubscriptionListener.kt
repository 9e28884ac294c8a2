/*
 * Logs each click on an in-app message as a tracking event through the startup initializer's
 * gateway.
 */
package app.engagement

import com.eldarix.central.startup.actions.AppStartupInitializer
import com.eldarix.fiam.InAppMessagingMetadata
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

/** Reports a click on an in-app message under the message's campaign id. */
internal class SubscriptionListener(private val initializer: AppStartupInitializer) : FirebaseInAppMessagingClickListener {
    /**
     * The action argument is never read, so clicks on different buttons of one message log the
     * same event and campaign id.
     */
    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        initializer.trackingGateway.trackEvent(eventName = "firebase_in_app_message_clicked",
                metadata = InAppMessagingMetadata(campaignId = inAppMessage.campaignMetadata.campaignId))
    }
}
