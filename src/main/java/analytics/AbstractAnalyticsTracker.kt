/*
 * Turns each AnalyticsTracker call into a typed event object and hands it, with its metadata, to
 * the one abstract dispatch that subclasses implement. Event names come from two sources.
 * trackAction, trackPage, trackPageView and trackInteraction ask EventNames.buildEventName for a
 * name from a fixed prefix, a simple name and the caller's metadata. trackPush, trackScreenView
 * and trackElementClick use the snake-case form of the caller's StandardNamed instead. Subclasses
 * only decide what happens to the built event.
 */
package analytics

import app.model.EventMetadata
import app.model.IdentifiableItem
import analytics.events5.StandardNamed
import com.eldarix.messaging.analytics.PushNotificationMetadata
import com.eldarix.mobile.analytics.events.chrono.UserImpressesElement
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.userstate.UserChangesState
import network.analytics.EventNames
import text.toSnakeCase

abstract class AbstractAnalyticsTracker : AnalyticsTracker {
  override fun trackAction(
    state: String,
    page: String?,
    element: String?,
    feature: String?,
    info: EventMetadata?,
    value: String?
  ) {
    // The same prefix and simple name are passed on every call, so the resulting name can differ
    // only through info, which may be null.
    val eventName = EventNames.buildEventName(
        prefix = "UserChangesState",
        simpleName = "UserChangesState",
        metadata = info
    )

    // The constructor arguments are positional, with the name first and then state, page, element,
    // feature and value; swapping two String arguments still compiles.
    val userChangesState = UserChangesState(eventName, state, page, element, feature, value)

    dispatch(userChangesState, info)
  }

  override fun trackPage(
    element: String,
    page: Page?,
    section: String?,
    feature: String?,
    bundle: String?,
    collection: String?,
    info: EventMetadata?
  ) {
    val eventName = EventNames.buildEventName(
        prefix = "UserImpresses",
        simpleName = "UserImpressesElement",
        metadata = info
    )

    val impressesElement = UserImpressesElement(
        eventName,
        element,
        page,
        section,
        feature,
        bundle,
        collection
    )

    dispatch(impressesElement, info)
  }

  override fun trackPageView(
    page: Page,
    element: String?,
    feature: String?,
    bundle: String?,
    collection: String?,
    info: EventMetadata?
  ) {
    val eventName = EventNames.buildEventName(
        prefix = "UserViews",
        simpleName = "UserViewsPage",
        metadata = info
    )

    // Unlike the other event types, UserViewsPage takes the page before the event name, so keep
    // this order if the call is edited.
    val userViewsPage = UserViewsPage(page, eventName, element, feature, bundle, collection)

    dispatch(userViewsPage, info)
  }

  override fun trackPush(
    event: StandardNamed,
    state: String,
    metadata: PushNotificationMetadata?
  ) {
    // No metadata is consulted here; the name depends only on the event's standardName.
    val eventName = event.standardName.toSnakeCase()
    val userChangesState = UserChangesState(eventName, state, null, null, null, null)

    // The push metadata is passed straight through as dispatch's metadata argument, and page,
    // element, feature and value are all null.
    dispatch(userChangesState, metadata)
  }

  override fun trackScreenView(
    event: StandardNamed,
    element: String,
    page: Page?,
    feature: String?,
    info: EventMetadata?
  ) {
    val eventName = event.standardName.toSnakeCase()
    // The last three slots are null, so a screen view carries no bundle or collection.
    val impressesElement = UserImpressesElement(eventName, element, page, feature, null, null, null)

    dispatch(impressesElement, info)
  }

  override fun trackElementClick(
    event: StandardNamed,
    uiElement: String,
    page: Page?,
    interactionType: UserInteractsElement.InteractionType,
    via: String?,
    value: String?,
    info: EventMetadata?
  ) {
    val eventName = event.standardName.toSnakeCase()

    // Every UserInteractsElement field is positional, and the four nulls leave those slots empty
    // for a plain click.
    dispatch(
        UserInteractsElement(
            eventName,
            uiElement,
            page,
            interactionType,
            null,
            via,
            value,
            null,
            null
        ),
        info
    )
  }

  override fun trackInteraction(
    uiElement: String,
    page: Page?,
    interactionType: UserInteractsElement.InteractionType,
    value: String?,
    item: String?,
    namespace: String?,
    bundleSection: String?,
    collection: String?,
    info: EventMetadata?
  ) {
    val eventName = EventNames.buildEventName(
        prefix = "UserInteracts",
        simpleName = "UserInteractsElement",
        metadata = info
    )

    dispatch(
        UserInteractsElement(
            eventName,
            uiElement,
            page,
            interactionType,
            value,
            item,
            namespace,
            bundleSection,
            collection
        ),
        info
    )
  }

  /**
   * Receives each event built above, together with metadata that may be null; implementations
   * choose what to forward and where.
   */
  abstract fun dispatch(
    event: IdentifiableItem,
    metadata: EventMetadata?
  )
}
