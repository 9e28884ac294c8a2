/*
 * Fans out every AnalyticsTracker call to each tracker in an injected set, passing the arguments
 * through unchanged and in the set's iteration order. trackers is lateinit and must be assigned
 * before the first call. Reading it earlier throws UninitializedPropertyAccessException. If one
 * tracker throws, the loop stops and the trackers after it miss that event. An empty set turns
 * every call into a no-op.
 */
package analytics

import app.model.EventMetadata
import analytics.events5.StandardNamed
import com.eldarix.messaging.analytics.PushNotificationMetadata
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.page.Page

internal class CompositeAnalyticsTracker : AnalyticsTracker {
  /**
   * JvmSuppressWildcards keeps the Java-visible type as Set<AnalyticsTracker> rather than a
   * wildcard type, so it matches the set binding that is injected here.
   */
  lateinit var trackers: Set<@JvmSuppressWildcards AnalyticsTracker>

  override fun trackAction(
    state: String,
    page: String?,
    element: String?,
    feature: String?,
    information: EventMetadata?,
    value: String?
  ) {
    trackers.forEach { it.trackAction(state, page, element, feature, information, value) }
  }

  override fun trackPage(
    element: String,
    page: Page?,
    section: String?,
    feature: String?,
    bundle: String?,
    collection: String?,
    information: EventMetadata?
  ) {
    trackers.forEach {
      it.trackPage(element, page, section, feature, bundle, collection, information)
    }
  }

  override fun trackPageView(
    page: Page,
    element: String?,
    feature: String?,
    bundle: String?,
    collection: String?,
    information: EventMetadata?
  ) {
    trackers.forEach {
      it.trackPageView(page, element, feature, bundle, collection, information)
    }
  }

  override fun trackPush(
    event: StandardNamed,
    state: String,
    metadata: PushNotificationMetadata?
  ) {
    trackers.forEach { it.trackPush(event, state, metadata) }
  }

  override fun trackScreenView(
    event: StandardNamed,
    element: String,
    page: Page?,
    feature: String?,
    information: EventMetadata?
  ) {
    trackers.forEach { it.trackScreenView(event, element, page, feature, information) }
  }

  override fun trackElementClick(
    event: StandardNamed,
    uiElement: String,
    page: Page?,
    interactionType: UserInteractsElement.InteractionType,
    via: String?,
    value: String?,
    information: EventMetadata?
  ) {
    trackers.forEach {
      it.trackElementClick(event, uiElement, page, interactionType, via, value, information)
    }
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
    information: EventMetadata?
  ) {
    trackers.forEach {
      it.trackInteraction(
          uiElement,
          page,
          interactionType,
          value,
          item,
          namespace,
          bundleSection,
          collection,
          information
      )
    }
  }
}
