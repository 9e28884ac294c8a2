/*
 * Records the dismissal of an in-app message by tracking a dismiss event with its campaign id. The
 * gateway comes from the factory's CTA block initializer, which must be an AppStartupInitializer.
 */
package app.engagement

import com.eldarix.central.startup.actions.AppStartupInitializer
import com.eldarix.fiam.InAppMessagingMetadata

class DismissedMessageRunnable(
        @JvmField val holder: MessagePresenters.DismissedPresenterFactory,
        @JvmField val message: com.google.firebase.inappmessaging.model.InAppMessage) : Runnable {

    override fun run() {
        val firebaseAnalytics = (holder.ctaBlock.initializer as AppStartupInitializer).trackingGateway
        firebaseAnalytics.trackEvent(name = "firebase_in_app_message_dismissed",
                inAppMessagingMetadata = InAppMessagingMetadata(campaignId = message.campaignMetadata.campaignId))
    }
}
