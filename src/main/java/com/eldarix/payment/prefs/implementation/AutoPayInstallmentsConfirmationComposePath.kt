/*
 * Describes the compose payment method page shown for an autopay installments confirmation. The
 * page ID comes from PaymentMethodIds, and the constructor carries the checkout response,
 * listeners and analytics context. toItem rebuilds the path around a newly chosen instrument, and
 * pageView supplies the analytics page event.
 */
package com.eldarix.payment.prefs.implementation

import card.CardUseType
import app.shopping.checkout.ActionListener
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import app.instrument.AmendmentSource
import app.instrument.InstrumentChangeListener
import paths.PageOptions
import payment.InstrumentConverter
import app.resources.paymentmethods.PaymentMethodIds

data class AutoPayInstallmentsConfirmationComposePath(
  val defaultInstrument: Instrument?,
  val selectPaymentMethodCoordinator: InstrumentChangeListener,
  val coordinator: AmendmentSource,
  val response: CheckoutPfResponse.AutoPayInstallmentsConfirmation,
  val origin: ActionListener,
  val merchantAri: String?,
  val checkoutAri: String?,
  val userLabels: List<String>,
  val cardType: CardUseType,
  val productArea: ProductArea
) : PageOptions(PaymentMethodIds.payment_method_page_compose),
  InstrumentConverter {

  /**
   * Copies every other property unchanged and replaces only defaultInstrument, returning a new
   * path rather than altering this one; the result equals copy(defaultInstrument =
   * defaultInstrument).
   */
  override fun toItem(defaultInstrument: Instrument): PageOptions =
    AutoPayInstallmentsConfirmationComposePath(
      defaultInstrument = defaultInstrument,
      selectPaymentMethodCoordinator = selectPaymentMethodCoordinator,
      coordinator = coordinator,
      response = response,
      origin = origin,
      merchantAri = merchantAri,
      checkoutAri = checkoutAri,
      userLabels = userLabels,
      cardType = cardType,
      productArea = productArea
    )

  /**
   * Built fresh on each read, naming the page autopay_installment_confirmation_page within the
   * given product area and attaching merchantAri and checkoutAri, either of which may be null.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(
      page = Page(
        name = "autopay_installment_confirmation_page",
        productArea = productArea
      ),
      merchantAri = merchantAri,
      checkoutAri = checkoutAri
    )
}
