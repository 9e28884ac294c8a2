package analytics

import analytics.events5.StandardNamed
import app.model.EventMetadata
import com.eldarix.atomic.model.SavingsDirectDepositMetadata
import com.eldarix.messaging.analytics.PushNotificationMetadata
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

interface AnalyticsTracker {
  fun trackAction(
    name: String,
    category: String? = null,
    label: String? = null,
    value: String? = null,
    metadata: EventMetadata? = null,
    source: String? = null,
  )

  fun trackPage(
    name: String,
    page: Page? = null,
    category: String? = null,
    label: String? = null,
    value: String? = null,
    source: String? = null,
    metadata: EventMetadata? = null,
  )

  fun trackPageView(
    page: Page,
    category: String? = null,
    label: String? = null,
    value: String? = null,
    source: String? = null,
    metadata: EventMetadata? = null,
  )

  /** A page given as a Page is a view of that page. */
  fun trackPage(page: Page, metadata: EventMetadata? = null) = trackPageView(page, metadata = metadata)

  /** A page view, under the name the subscription pages call it by. */
  fun view(page: Page) = trackPageView(page)

  fun trackPush(event: StandardNamed, name: String, pushMetadata: PushNotificationMetadata? = null)

  fun trackScreenView(
    event: StandardNamed,
    name: String,
    page: Page? = null,
    label: String? = null,
    metadata: EventMetadata? = null,
  )

  fun trackElementClick(
    event: StandardNamed,
    elementName: String,
    page: Page? = null,
    interactionType: UserInteractsElement.InteractionType = UserInteractsElement.InteractionType.CLICK,
    label: String? = null,
    value: String? = null,
    metadata: EventMetadata? = null,
  )

  fun trackInteraction(
    elementName: String,
    page: Page? = null,
    interactionType: UserInteractsElement.InteractionType = UserInteractsElement.InteractionType.CLICK,
    category: String? = null,
    label: String? = null,
    value: String? = null,
    source: String? = null,
    extra: String? = null,
    metadata: EventMetadata? = null,
  )

  /** A view of the screen or element named [element], tracked as its impression. */
  fun trackScreenView(element: String, page: Page? = null) = trackPage(element, page)

  /**
   * The user's interaction with the element named [eventName], with the aris it concerns; a
   * [productArea] without a page files it under a page of the event's name, and a [productId]
   * without a payload is the payload.
   */
  fun trackEvent(
    eventName: String,
    page: Page? = null,
    type: UserInteractsElement.InteractionType = UserInteractsElement.InteractionType.CLICK,
    payload: String? = null,
    merchantAri: String? = null,
    checkoutAri: String? = null,
    chargeAri: String? = null,
    jaldelinAri: String? = null,
    productArea: ProductArea? = null,
    productId: String? = null,
    metadata: EventMetadata? = null,
  ) = trackInteraction(eventName, page ?: productArea?.let { Page(eventName, it) }, type, payload ?: productId,
      merchantAri, checkoutAri, chargeAri, jaldelinAri, metadata)

  /** An impression of the element named [element] on [page], with the merchant it concerns. */
  fun trackImpression(element: String?, page: Page? = null, merchantAri: String? = null, metadata: EventMetadata? = null) =
    trackPage(element.orEmpty(), page, label = merchantAri, metadata = metadata)

  /** A state change of the flow (init, step, error, completion) named [name]. */
  fun trackNamedEvent(name: String, merchantAri: String? = null, checkoutAri: String? = null, metadata: EventMetadata? = null) =
    trackAction(name, merchantAri, checkoutAri, metadata = metadata)

  /** A state change the user's action made, named [name]. */
  fun trackNamedAction(name: String, merchantAri: String? = null, checkoutAri: String? = null, metadata: EventMetadata? = null) =
    trackAction(name, merchantAri, checkoutAri, metadata = metadata)

  /** An impression of the element named [name] on [page]. */
  fun trackNamedActionWithMetadata(name: String, page: Page? = null, metadata: EventMetadata? = null) =
    trackPage(name, page, metadata = metadata)

  /** A chrono state-change event named [name]. */
  fun trackChronoEvent(name: String, merchantAri: String? = null, checkoutAri: String? = null, metadata: EventMetadata? = null) =
    trackAction(name, merchantAri, checkoutAri, metadata = metadata)

  /** A chrono state change that the user's action named [name] made. */
  fun trackChronoActionEvent(name: String, metadata: EventMetadata? = null) = trackAction(name, metadata = metadata)

  /** A chrono view of the screen named [name], tracked as its impression. */
  fun trackChronoPageView(name: String) = trackScreenView(name)

  /** Default-argument helpers: each set bit of `mask` replaces the matching argument with its default. */
  object TrackerDefaults {
    /**
     * Bit 4 clears page, 8 clears label and 0x80 clears metadata; event and name always pass
     * through. For example, mask 0x0C drops page and label but keeps metadata.
     */
    @JvmStatic
    fun trackViewDefault(tracker: AnalyticsTracker, event: StandardNamed, name: String, page: Page?,
        label: String?, metadata: EventMetadata?, mask: Int) =
      tracker.trackScreenView(event, name, if (mask and 4 != 0) null else page, if (mask and 8 != 0) null else label,
          if (mask and 0x80 != 0) null else metadata)

    /**
     * Source is always null whatever the mask. Bits 2, 4, 8, 0x10 and 0x40 clear page, category,
     * label, value and metadata.
     */
    @JvmStatic
    fun trackEventDefault(tracker: AnalyticsTracker, name: String, page: Page?, category: String?,
        label: String?, value: String?, metadata: EventMetadata?, mask: Int) =
      tracker.trackPage(name, if (mask and 2 != 0) null else page, if (mask and 4 != 0) null else category,
          if (mask and 8 != 0) null else label, if (mask and 0x10 != 0) null else value, null,
          if (mask and 0x40 != 0) null else metadata)

    @JvmStatic
    fun trackEventInteractionDefault(tracker: AnalyticsTracker, event: StandardNamed, name: String,
        page: Page?, interaction: UserInteractsElement.InteractionType, label: String?, value: String?,
        metadata: EventMetadata?, mask: Int) =
      // Bit 8 does not null the interaction but sets it to CLICK. Bits 4, 0x40, 0x80 and 0x400
      // clear page, label, value and metadata.
      tracker.trackElementClick(event, name, if (mask and 4 != 0) null else page,
          if (mask and 8 != 0) UserInteractsElement.InteractionType.CLICK else interaction,
          if (mask and 0x40 != 0) null else label, if (mask and 0x80 != 0) null else value,
          if (mask and 0x400 != 0) null else metadata)

    @JvmStatic
    fun trackElementInteractionDefault(tracker: AnalyticsTracker, name: String, page: Page?,
        interaction: UserInteractsElement.InteractionType, category: String?, label: String?, value: String?,
        source: String?, extra: String?, metadata: EventMetadata?, mask: Int) =
      // Bit 4 swaps the interaction for CLICK. Bits 2, 0x10, 0x20, 0x40, 0x80, 0x100 and 0x200
      // clear page through metadata in argument order.
      tracker.trackInteraction(name, if (mask and 2 != 0) null else page,
          if (mask and 4 != 0) UserInteractsElement.InteractionType.CLICK else interaction,
          if (mask and 0x10 != 0) null else category, if (mask and 0x20 != 0) null else label,
          if (mask and 0x40 != 0) null else value, if (mask and 0x80 != 0) null else source,
          if (mask and 0x100 != 0) null else extra, if (mask and 0x200 != 0) null else metadata)

    @JvmStatic
    fun trackPageDefault(tracker: AnalyticsTracker, page: Page, metadata: SavingsDirectDepositMetadata?, mask: Int) =
      // Category, label, value and source are always null, and only bit 0x20 decides whether
      // metadata is passed.
      tracker.trackPageView(page, null, null, null, null, if (mask and 0x20 != 0) null else metadata)

    @JvmStatic
    fun trackActionDefault(tracker: AnalyticsTracker, name: String, category: String?, label: String?,
        value: String?, metadata: EventMetadata?, source: String?, mask: Int) =
      // Bits 2, 4, 0x10, 0x20 and 0x40 clear category, label, value, metadata and source. The
      // name always passes through.
      tracker.trackAction(name, if (mask and 2 != 0) null else category, if (mask and 4 != 0) null else label,
          if (mask and 0x10 != 0) null else value, if (mask and 0x20 != 0) null else metadata,
          if (mask and 0x40 != 0) null else source)
  }
}
