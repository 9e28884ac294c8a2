/*
 * Records an impression of an in-app message through trackImpression rather than trackEvent. It
 * uses the gateway from the factory's impression state initializer, which must be an
 * AppStartupInitializer, and tags the event with the campaign id.
 */
package app.engagement

import com.eldarix.central.startup.actions.AppStartupInitializer
import com.eldarix.fiam.InAppMessagingMetadata

class ImpressedMessageRunnable(
        @JvmField val holder: MessagePresenters.ImpressedPresenterFactory,
        @JvmField val message: com.google.firebase.inappmessaging.model.InAppMessage) : Runnable {

    override fun run() {
        val firebaseAnalytics = (holder.impressionState.initializer as AppStartupInitializer).trackingGateway
        firebaseAnalytics.trackImpression(name = "firebase_in_app_message_impressed",
                inAppMessagingMetadata = InAppMessagingMetadata(campaignId = message.campaignMetadata.campaignId))
    }
}
