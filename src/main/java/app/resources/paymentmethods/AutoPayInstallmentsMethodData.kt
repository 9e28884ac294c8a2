/*
 * Groups the inputs for picking a payment instrument in the auto-pay installments confirmation
 * flow into one immutable value. It joins the sealed PaymentMethodData hierarchy, so it also takes
 * part in exhaustive when checks over that type.
 */
package app.resources.paymentmethods

import app.instrument.AmendmentSource
import app.instrument.InstrumentChangeListener
import app.shopping.checkout.ActionListener
import card.CardUseType
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/**
 * Its fields match InstallmentAutopayMethodData except for the pfResponse type, so only the
 * subtype tells the two apart; preferredInstrumentType defaults to null here.
 */
data class AutoPayInstallmentsMethodData(
    override val selectPaymentMethodCoordinator: InstrumentChangeListener,
    override val defaultInstrument: Instrument?,
    val paymentMethodCoordinator: AmendmentSource,
    override val supportedInstruments: Set<Class<out Instrument>>,
    val pfResponse: CheckoutPfResponse.AutoPayInstallmentsConfirmation,
    override val userLabels: List<String>,
    override val merchantAri: String?,
    override val checkoutAri: String?,
    val origin: ActionListener,
    override val productArea: ProductArea,
    override val preferredInstrumentType: Class<out Instrument>? = null,
    val cardType: CardUseType
) : PaymentMethodData()
