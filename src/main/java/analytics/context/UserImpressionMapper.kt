/*
 * Maps a UserImpressesElement event to a UserImpressionSchema and keeps no state between calls.
 * The ari values and page are read from the event and combined with the event and its metadata by
 * ChronoEventFactory into a base event. The impressed element is attached on top of that base
 * event.
 */
package analytics.context

import app.model.ChronoSchema
import app.model.EventMetadata
import app.model.IdentifiableItem
import com.eldarix.mobile.analytics.events.chrono.UserImpressesElement
import com.eldarix.mobile.analytics.events.chrono.UserImpressionSchema

class UserImpressionMapper(private val baseChronoEventFactory: ChronoEventFactory) : EventSchemaMapper<IdentifiableItem, ChronoSchema> {
    override fun toSchema(
        event: IdentifiableItem,
        timelineEventMetadata: EventMetadata?
    ): ChronoSchema {
        // Only impression events may be routed here, because any other event type makes this cast
        // throw ClassCastException.
        val userImpressionEvent = event as UserImpressesElement
        val merchantAri = userImpressionEvent.merchantAri
        val checkoutAri = userImpressionEvent.checkoutAri
        val chargeAri = userImpressionEvent.chargeAri
        val jaldelinAri = userImpressionEvent.jaldelinAri
        val page = userImpressionEvent.page

        // The page is passed by name, so the parameter order of createBaseEvent after jaldelinAri
        // does not matter here.
        val baseChronoEvent = baseChronoEventFactory.createBaseEvent(
            event,
            timelineEventMetadata,
            merchantAri,
            checkoutAri,
            chargeAri,
            jaldelinAri,
            page = page
        )

        return UserImpressionSchema(baseChronoEvent, userImpressionEvent.element)
    }
}
