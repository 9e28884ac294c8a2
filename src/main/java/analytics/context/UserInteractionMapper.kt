/*
 * Maps a UserInteractsElement event to a UserInteractionSchema and records it as the latest
 * interaction. ChronoEventFactory builds a base event from the event, its metadata, the ari values
 * and the page. The UI element, interaction type, text input and payload are then added, and the
 * event is stored in the shared InteractionState before the schema is returned.
 */
package analytics.context

import app.model.ChronoSchema
import app.model.EventMetadata
import app.model.IdentifiableItem
import com.eldarix.mobile.analytics.events.chrono.UserInteractionSchema
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement

class UserInteractionMapper(
    private val baseChronoEventFactory: ChronoEventFactory,
    private val interactionRepository: InteractionState
) : EventSchemaMapper<IdentifiableItem, ChronoSchema> {
    override fun toSchema(
        event: IdentifiableItem,
        timelineEventMetadata: EventMetadata?
    ): ChronoSchema {
        val userInteractsElement = event as UserInteractsElement
        val merchantAri = userInteractsElement.merchantAri
        val checkoutAri = userInteractsElement.checkoutAri
        val chargeAri = userInteractsElement.chargeAri
        val jaldelinAri = userInteractsElement.jaldelinAri
        val page = userInteractsElement.page

        val baseChronoEvent = baseChronoEventFactory.createBaseEvent(
            event,
            timelineEventMetadata,
            merchantAri,
            checkoutAri,
            chargeAri,
            jaldelinAri,
            page = page
        )

        val uiElement = userInteractsElement.uiElement
        // The type's name is lowercased, so a name of CLICK is sent as click.
        val interactionType = userInteractsElement.interactionType.name.lowercase()
        val textInput = userInteractsElement.textInput
        val interactionPayload = userInteractsElement.interactionPayload

        val schema = UserInteractionSchema(
            baseChronoEvent,
            uiElement,
            interactionType,
            textInput,
            interactionPayload
        )

        // This runs only after the schema is built, so a failed cast or factory call leaves the
        // previous last interaction in place.
        interactionRepository.lastInteraction = userInteractsElement

        return schema
    }
}
