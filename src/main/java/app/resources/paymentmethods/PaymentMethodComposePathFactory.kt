/*
 * Builds the compose path objects for the checkout payment method screens, one factory method per
 * screen kind, and hands every argument straight to the matching path constructor. No state is
 * kept, so the methods can be called in any order. The only work besides forwarding is turning the
 * raw List<*> parameters into List<String> through strings(). The select screen path differs from
 * the rest: it takes an InstrumentChangeListener and an InstrumentConverter in place of an
 * instrument, a response and presenters.
 */
package app.resources.paymentmethods

import app.instrument.ComposePathFactory
import app.instrument.InstrumentChangeListener
import app.shopping.checkout.ActionListener
import card.CardUseType
import checkout.flow.CheckoutPfPresenter
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.payment.prefs.implementation.AutoPayInstallmentsConfirmationComposePath
import com.eldarix.payment.prefs.implementation.DownpaymentPaymentMethodComposePath
import com.eldarix.payment.prefs.implementation.InstallmentAutopayPaymentMethodComposePath
import com.eldarix.payment.prefs.implementation.SelectPaymentMethodComposePath
import com.eldarix.payment.prefs.implementation.SplitPayAutopayPaymentMethodComposePath
import payment.InstrumentConverter

/**
 * Each override has an expression body, so its return type is inferred as the concrete path class
 * rather than written out.
 */
class PaymentMethodComposePathFactory : ComposePathFactory {
  /**
   * Both presenter parameters are CheckoutPfPresenter, and merchantAri and merchantName are both
   * String?, so the compiler would accept either pair swapped; the positional order here must
   * match the constructor's.
   */
  override fun createInstallmentAutopayPath(
    instrument: Instrument?,
    selectPaymentMethodCoordinator: CheckoutPfPresenter,
    paymentMethodCoordinator: CheckoutPfPresenter,
    response: CheckoutPfResponse.AdaptiveAutopayInstallments,
    origin: ActionListener,
    merchantAri: String?,
    merchantName: String?,
    userLabels: List<*>,
    cardType: CardUseType,
    productArea: ProductArea
  ) = InstallmentAutopayPaymentMethodComposePath(
    instrument,
    selectPaymentMethodCoordinator,
    paymentMethodCoordinator,
    response,
    origin,
    merchantAri,
    merchantName,
    userLabels.strings(),
    cardType,
    productArea
  )

  /**
   * Same layout as the installment autopay path but without the origin listener, which this
   * constructor does not take.
   */
  override fun createSplitPayAutopayPath(
    instrument: Instrument?,
    selectPaymentMethodCoordinator: CheckoutPfPresenter,
    paymentMethodCoordinator: CheckoutPfPresenter,
    response: CheckoutPfResponse.AdaptiveSplitPayAutopay,
    merchantAri: String?,
    merchantName: String?,
    userLabels: List<*>,
    cardType: CardUseType,
    productArea: ProductArea
  ) = SplitPayAutopayPaymentMethodComposePath(
    instrument,
    selectPaymentMethodCoordinator,
    paymentMethodCoordinator,
    response,
    merchantAri,
    merchantName,
    userLabels.strings(),
    cardType,
    productArea
  )

  /**
   * Here productArea comes before merchantAri and merchantName, unlike the other paths;
   * supportedInstruments goes through the same unchecked cast as userLabels, which checks no
   * elements.
   */
  override fun createSelectPaymentMethodPath(
    selectPaymentMethodCoordinator: InstrumentChangeListener,
    returnPath: InstrumentConverter,
    supportedInstruments: List<*>,
    userLabels: List<*>,
    currentStep: CheckoutPfResponse.Step,
    productArea: ProductArea,
    merchantAri: String?,
    merchantName: String?
  ) = SelectPaymentMethodComposePath(
    selectPaymentMethodCoordinator,
    returnPath,
    supportedInstruments.strings(),
    userLabels.strings(),
    currentStep,
    productArea,
    merchantAri,
    merchantName
  )

  /**
   * Passes the downpayment response using the same argument layout as the split-pay path, with no
   * origin listener.
   */
  override fun createDownpaymentPath(
    instrument: Instrument?,
    selectPaymentMethodCoordinator: CheckoutPfPresenter,
    paymentMethodCoordinator: CheckoutPfPresenter,
    response: CheckoutPfResponse.AdaptiveDownpayment,
    merchantAri: String?,
    merchantName: String?,
    userLabels: List<*>,
    cardType: CardUseType,
    productArea: ProductArea
  ) = DownpaymentPaymentMethodComposePath(
    instrument,
    selectPaymentMethodCoordinator,
    paymentMethodCoordinator,
    response,
    merchantAri,
    merchantName,
    userLabels.strings(),
    cardType,
    productArea
  )

  /**
   * Carries the origin listener like the installment autopay path, but for the confirmation
   * response.
   */
  override fun createAutoPayInstallmentsConfirmationPath(
    instrument: Instrument?,
    selectPaymentMethodCoordinator: CheckoutPfPresenter,
    paymentMethodCoordinator: CheckoutPfPresenter,
    response: CheckoutPfResponse.AutoPayInstallmentsConfirmation,
    origin: ActionListener,
    merchantAri: String?,
    merchantName: String?,
    userLabels: List<*>,
    cardType: CardUseType,
    productArea: ProductArea
  ) = AutoPayInstallmentsConfirmationComposePath(
    instrument,
    selectPaymentMethodCoordinator,
    paymentMethodCoordinator,
    response,
    origin,
    merchantAri,
    merchantName,
    userLabels.strings(),
    cardType,
    productArea
  )

  /** The Java interface hands these lists over raw; they hold strings. */
  @Suppress("UNCHECKED_CAST")
  private fun List<*>.strings(): List<String> = this as List<String>
}
