/*
 * Holds the promotions a page container shows, each with its image URL, navigation action,
 * dismissal settings and optional tracking data. The nested models only carry values. Their
 * toString overrides shape log output, running tracking element names through the analytics event
 * helpers and labelling the outer type as PromotionsResponseDataModel.
 */
package promotions

import app.landing.service.PageContainerType
import app.model.EventMetadata
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.mobile.analytics.events.chrono.UserImpressesElement
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.page.Page

data class PromotionsResponse(
    val containerType: PageContainerType,
    val promotions: List<PromotionImageDataModel>
) {
    data class PromotionImageDataModel(
        val backgroundImageUrl: String,
        val ari: String,
        val primaryAction: AppNavigationActionV1,
        val dismissable: Boolean,
        val trackingData: TrackingDataModel?,
        val imageRatio: Float,
        val showConfirmation: Boolean,
        val dismissUrl: String?,
        val isUserDismissed: Boolean
    ){
        override fun toString(): String {
            // ari is appended without its own label
            return "PromotionImageDataModel(backgroundImageUrl=$backgroundImageUrl$ari, primaryAction=$primaryAction, dismissable=$dismissable, trackingData=$trackingData, imageRatio=$imageRatio, showConfirmation=$showConfirmation, dismissUrl=$dismissUrl, isUserDismissed=$isUserDismissed"
        }
    }

    /**
     * Either event model may be null, so a promotion can carry impression tracking without
     * interaction tracking, or the reverse.
     */
    data class TrackingDataModel(
        val interactionEventData: InteractionEventDataModel?,
        val impressionEventDataModel: ImpressionEventDataModel?
    ) {
        data class InteractionEventDataModel(
            val uiElement: String,
            val page: Page,
            val merchantAri: String?,
            val metadata: EventMetadata?
        ){
            override fun toString(): String {
                // uiElement is wrapped in UserInteractsElement.UiElementName before printing, so
                // the output uses that type's string form rather than the raw value.
                return "InteractionEventDataModel(uiElement=${UserInteractsElement.UiElementName(uiElement)}, page=$page, merchantAri=$merchantAri, metadata=$metadata)"
            }
        }

        data class ImpressionEventDataModel(
            val element: String,
            val page: Page,
            val merchantAri: String?,
            val metadata: EventMetadata?
        ){
            override fun toString(): String {
                // element is passed through UserImpressesElement.ElementFormatter.format, so the
                // output shows the formatted name rather than the stored string.
                return "ImpressionEventDataModel(element=${UserImpressesElement.ElementFormatter.format(element)}, page=$page, merchantAri=$merchantAri, metadata=$metadata)"
            }
        }
    }

    override fun toString(): String {
        // Each promotion in the list prints through its own toString override.
        return "PromotionsResponseDataModel(containerType=$containerType, promotions=$promotions)"
    }
}
