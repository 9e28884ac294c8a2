/*
 * Defines the sealed set of payment-method payloads used for instrument selection. Each variant
 * carries the shared contract: a change listener, an optional default instrument, the allowed
 * instrument classes, labels, ARIs and a product area. On top of that it adds its own coordinator
 * type, checkout response subtype and card use type. A when over PaymentMethodData can cover every
 * variant without an else branch, and data-class equality compares all fields, listeners included.
 */
package app.resources.paymentmethods

import app.instrument.AmendmentSource
import app.instrument.InstrumentChangeListener
import app.instrument.InstrumentSelectionSource
import app.instrument.SelectionSource
import app.shopping.checkout.ActionListener
import card.CardUseType
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

sealed class PaymentMethodData {
    /**
     * Notified when the chosen instrument changes; every variant takes it as its first constructor
     * argument.
     */
    abstract val selectPaymentMethodCoordinator: InstrumentChangeListener
    /**
     * Nullable, so consumers must handle the case where no default instrument is supplied.
     */
    abstract val defaultInstrument: Instrument?
    abstract val supportedInstruments: Set<Class<out Instrument>>
    /**
     * Defaults differ by subtype: the split-pay and down-payment variants use DebitCard, and the
     * installment variants use null.
     */
    abstract val preferredInstrumentType: Class<out Instrument>?
    abstract val userLabels: List<String>
    abstract val merchantAri: String?
    abstract val checkoutAri: String?
    abstract val productArea: ProductArea

    /**
     * Only this variant takes a SelectionSource coordinator, and it has no origin listener.
     */
    data class SplitPayAutopayMethodData(
        override val selectPaymentMethodCoordinator: InstrumentChangeListener,
        override val defaultInstrument: Instrument?,
        val paymentMethodCoordinator: SelectionSource,
        override val supportedInstruments: Set<Class<out Instrument>>,
        val pfResponse: CheckoutPfResponse.AdaptiveSplitPayAutopay,
        override val userLabels: List<String>,
        override val merchantAri: String?,
        override val checkoutAri: String?,
        override val preferredInstrumentType: Class<out Instrument>? = DebitCard::class.java,
        override val productArea: ProductArea,
        val cardType: CardUseType
    ) : PaymentMethodData()

    /**
     * Only this variant and AutoPayInstallmentsMethodData carry an ActionListener origin alongside
     * an AmendmentSource coordinator.
     */
    data class InstallmentAutopayMethodData(
        override val selectPaymentMethodCoordinator: InstrumentChangeListener,
        override val defaultInstrument: Instrument?,
        val paymentMethodCoordinator: AmendmentSource,
        override val supportedInstruments: Set<Class<out Instrument>>,
        val pfResponse: CheckoutPfResponse.AdaptiveAutopayInstallments,
        override val userLabels: List<String>,
        override val merchantAri: String?,
        override val checkoutAri: String?,
        val origin: ActionListener,
        override val productArea: ProductArea,
        override val preferredInstrumentType: Class<out Instrument>? = null,
        val cardType: CardUseType
    ) : PaymentMethodData()

    /**
     * Like the split-pay variant, it prefers DebitCard by default, but its coordinator is an
     * InstrumentSelectionSource.
     */
    data class DownpaymentMethodData(
        override val selectPaymentMethodCoordinator: InstrumentChangeListener,
        override val defaultInstrument: Instrument?,
        val paymentMethodCoordinator: InstrumentSelectionSource,
        override val supportedInstruments: Set<Class<out Instrument>>,
        val pfResponse: CheckoutPfResponse.AdaptiveDownpayment,
        override val userLabels: List<String>,
        override val merchantAri: String?,
        override val checkoutAri: String?,
        override val productArea: ProductArea,
        override val preferredInstrumentType: Class<out Instrument>? = DebitCard::class.java,
        val cardType: CardUseType
    ) : PaymentMethodData()
}
