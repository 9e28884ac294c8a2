package app.engagement

import com.eldarix.central.startup.actions.AppStartupInitializer
import com.eldarix.fiam.InAppMessagingMetadata
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.model.InAppMessage

/** Reports a dismissed in-app message under its campaign id, as the click is reported. */
internal class MessageListener(private val initializer: AppStartupInitializer) : FirebaseInAppMessagingDismissListener {
    override fun messageDismissed(inAppMessage: InAppMessage) {
        initializer.trackingGateway.trackEvent(eventName = "firebase_in_app_message_dismissed",
                metadata = InAppMessagingMetadata(campaignId = inAppMessage.campaignMetadata.campaignId))
    }
}
