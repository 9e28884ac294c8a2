/*
 * Describes the inputs of the payment confirmation pages as a sealed hierarchy with two variants,
 * one for installments and one for split pay. The base class fixes the fields both share, so
 * callers can read them without knowing the variant. These are the instrument-change handler, user
 * labels, allowed instrument classes, default instrument, identifiers, origin and product area.
 */
package checkout.flow

import app.shopping.checkout.ActionListener
import card.CardUseType
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import app.instrument.InstrumentChangeListener as SelectPaymentCoordinator

sealed class PaymentPageData {
  /**
   * Both variants override this with a CheckoutPfPresenter, which therefore also serves as the
   * instrument-change listener.
   */
  abstract val selectPaymentCoordinator: SelectPaymentCoordinator
  abstract val userLabels: List<String>
  abstract val supportedInstruments: Set<Class<out Instrument>>
  /**
   * Nullable, so a page may start with no instrument chosen.
   */
  abstract val defaultInstrument: Instrument?
  abstract val merchantAri: String?
  abstract val checkoutAri: String?
  abstract val origin: ActionListener
  abstract val productArea: ProductArea
  /**
   * Keeps separate presenters for the installment plan and the down payment, with its own optional
   * set of down-payment instrument classes. Unlike the split-pay variant, preferredInstrumentType
   * defaults to null here.
   */
  data class RenleVelAndPaymentInstallmentsPageData(
    val checkoutPfCoordinator: CheckoutPfPresenter,
    val pfResponse: CheckoutPfResponse.RenleVelAndPaymentConfirmation,
    val installmentPaymentCoordinator: CheckoutPfPresenter,
    val downpaymentCoordinator: CheckoutPfPresenter,
    val supportedDownpaymentInstruments: Set<Class<out Instrument>>?,
    override val selectPaymentCoordinator: CheckoutPfPresenter,
    override val userLabels: List<String>,
    val preferredInstrumentType: Class<out Instrument>? = null,
    override val supportedInstruments: Set<Class<out Instrument>>,
    override val defaultInstrument: Instrument?,
    override val merchantAri: String?,
    override val checkoutAri: String?,
    override val origin: ActionListener,
    val cardType: CardUseType,
    override val productArea: ProductArea
  ) : PaymentPageData()

  /**
   * Uses a single split-pay payment-method presenter in place of separate installment and
   * down-payment presenters, and it has no down-payment instrument set.
   */
  data class RenleVelAndPaymentSplitPayPageData(
    val checkoutPfCoordinator: CheckoutPfPresenter,
    val pfResponse: CheckoutPfResponse.RenleVelSplitPayAndPaymentConfirmation,
    val splitPayPaymentMethodCoordinator: CheckoutPfPresenter,
    override val selectPaymentCoordinator: CheckoutPfPresenter,
    override val userLabels: List<String>,
    // Split pay is paid with a debit card.
    val preferredInstrumentType: Class<out Instrument>? = DebitCard::class.java,
    override val supportedInstruments: Set<Class<out Instrument>>,
    override val defaultInstrument: Instrument?,
    override val merchantAri: String?,
    override val checkoutAri: String?,
    override val origin: ActionListener,
    val cardType: CardUseType,
    override val productArea: ProductArea
  ) : PaymentPageData()
}
