/*
 * Maps a UserViewsPage event to a UserViewsPageSchema while tracking navigation in the shared
 * PageState. Each call moves the current page into previousPage and stores the event's page as
 * current. It then builds the base event from the ari values and the page through
 * ChronoEventFactory, and the schema carries only that base event.
 */
package analytics.context

import app.model.ChronoSchema
import app.model.EventMetadata
import app.model.IdentifiableItem
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.UserViewsPageSchema

class UserViewPageMapper(
    private val baseChronoEventFactory: ChronoEventFactory,
    private val pageRepository: PageState
) : EventSchemaMapper<IdentifiableItem, ChronoSchema> {
    override fun toSchema(
        event: IdentifiableItem,
        timelineEventMetadata: EventMetadata?
    ): ChronoSchema {
        val userViewsPage = event as UserViewsPage

        // The page shown so far becomes the previous one before the new page is recorded.
        pageRepository.previousPage = pageRepository.currentPage
        // PageState is updated before the base event is built, so it has already changed if
        // createBaseEvent throws.
        pageRepository.currentPage = userViewsPage.page

        val checkoutAri = userViewsPage.checkoutAri
        val chargeAri = userViewsPage.chargeAri
        val merchantAri = userViewsPage.merchantAri
        val jaldelinAri = userViewsPage.jaldelinAri
        val page = userViewsPage.page

        val baseChronoEvent = baseChronoEventFactory.createBaseEvent(
            event,
            timelineEventMetadata,
            merchantAri,
            checkoutAri,
            chargeAri,
            jaldelinAri,
            page = page
        )

        return UserViewsPageSchema(baseChronoEvent)
    }
}
