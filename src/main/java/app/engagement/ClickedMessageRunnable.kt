/*
 * Records a click on an in-app message. It takes the tracking gateway from the factory's card page
 * state initializer, which must be an AppStartupInitializer or the cast throws, and tracks a click
 * event tagged with the message's campaign id.
 */
package app.engagement

import com.eldarix.central.startup.actions.AppStartupInitializer
import com.eldarix.fiam.InAppMessagingMetadata

class ClickedMessageRunnable(@JvmField val holder: MessagePresenters.ConfirmationPresenterFactory,
                             @JvmField val message: com.google.firebase.inappmessaging.model.InAppMessage,
                             @JvmField val action: com.google.firebase.inappmessaging.model.Action) : Runnable {

    override fun run() {
        val firebaseAnalytics = (holder.cardPageState.initializer as AppStartupInitializer).trackingGateway
        firebaseAnalytics.trackEvent(name = "firebase_in_app_message_clicked",
            inAppMessagingMetadata = InAppMessagingMetadata(campaignId = message.campaignMetadata.campaignId))
    }
}
