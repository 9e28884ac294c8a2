/*
 * Listens for in-app message impressions and forwards each one to the startup initializer's
 * tracking gateway, tagged with the message's campaign id.
 */
package app.engagement

import com.eldarix.central.startup.actions.AppStartupInitializer
import com.eldarix.fiam.InAppMessagingMetadata
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.InAppMessage

/** Reports each shown in-app message, keyed by its campaign id. */
internal class ChannelListener(private val initializer: AppStartupInitializer) : FirebaseInAppMessagingImpressionListener {
    override fun impressionDetected(inAppMessage: InAppMessage) {
        // The campaign id comes from the message's campaign metadata, so every impression of one
        // campaign is reported under the same id.
        initializer.trackingGateway.trackPage(name = "firebase_in_app_message_impressed",
                metadata = InAppMessagingMetadata(campaignId = inAppMessage.campaignMetadata.campaignId))
    }
}
