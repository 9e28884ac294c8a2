/*
 * Turns a user-changes-state event into a chrono schema. The event is cast to UserChangesState,
 * and its ari values and page URL go with the event and its metadata to ChronoEventFactory, which
 * builds the base event. That base event is then wrapped together with the event's state.
 */
package analytics.context

import app.model.ChronoSchema
import app.model.EventMetadata
import app.model.IdentifiableItem
import com.eldarix.mobile.analytics.events.chrono.UserChangesStateSchema
import com.eldarix.mobile.analytics.events.chrono.userstate.UserChangesState

class UserChangesStateMapper(private val baseChronoEventFactory: ChronoEventFactory) : EventSchemaMapper<IdentifiableItem, ChronoSchema> {
    override fun toSchema(
        event: IdentifiableItem,
        timelineEventMetadata: EventMetadata?
    ): ChronoSchema {
        // Callers must pass a UserChangesState, because any other IdentifiableItem makes this cast
        // throw ClassCastException.
        val userChangesState = event as UserChangesState
        val merchantAri = userChangesState.merchantAri
        val checkoutAri = userChangesState.checkoutAri
        val chargeAri = userChangesState.chargeAri
        val jaldelinAri = userChangesState.jaldelinAri
        val pageUrl = userChangesState.pageUrl

        // Unlike the other mappers, this one passes pageUrl by position, right after jaldelinAri.
        val baseChronoEvent = baseChronoEventFactory.createBaseEvent(
            event,
            timelineEventMetadata,
            merchantAri,
            checkoutAri,
            chargeAri,
            jaldelinAri,
            pageUrl
        )

        return UserChangesStateSchema(baseChronoEvent, userChangesState.state)
    }
}
