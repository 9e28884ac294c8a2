/*
 * Describes the compose payment method page for choosing a down payment instrument, built from an
 * adaptive downpayment checkout response. pageView reports the page to analytics, and toItem
 * produces a fresh path around a newly selected instrument while leaving every other field as it
 * was.
 */
package com.eldarix.payment.prefs.implementation

import card.CardUseType
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import app.instrument.InstrumentChangeListener
import app.instrument.InstrumentSelectionSource
import paths.PageOptions
import payment.InstrumentConverter
import app.resources.paymentmethods.PaymentMethodIds

/**
 * Shares its page ID with the autopay confirmation path but has no origin listener, and its
 * coordinator type is InstrumentSelectionSource.
 */
data class DownpaymentPaymentMethodComposePath(
  val defaultInstrument: Instrument?,
  val selectPaymentMethodCoordinator: InstrumentChangeListener,
  val coordinator: InstrumentSelectionSource,
  val response: CheckoutPfResponse.AdaptiveDownpayment,
  val merchantAri: String?,
  val checkoutAri: String?,
  val userLabels: List<String>,
  val cardType: CardUseType,
  val productArea: ProductArea
) : PageOptions(PaymentMethodIds.payment_method_page_compose),
  InstrumentConverter {

  /**
   * Recomputed on every access; the page name down_payment_method_page differs from the autopay
   * confirmation path's name even though both use the same page ID, so the two report under
   * different names.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(
      page = Page(
        name = "down_payment_method_page",
        productArea = productArea
      ),
      merchantAri = merchantAri,
      checkoutAri = checkoutAri
    )

  /**
   * Returns a new instance with only defaultInstrument replaced; the remaining eight properties,
   * including the downpayment response and both listeners, are carried over as they are.
   */
  override fun toItem(defaultInstrument: Instrument): PageOptions =
    DownpaymentPaymentMethodComposePath(
      defaultInstrument = defaultInstrument,
      selectPaymentMethodCoordinator = selectPaymentMethodCoordinator,
      coordinator = coordinator,
      response = response,
      merchantAri = merchantAri,
      checkoutAri = checkoutAri,
      userLabels = userLabels,
      cardType = cardType,
      productArea = productArea
    )
}
