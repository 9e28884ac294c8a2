/*
 * Builds a payment presenter from the back-stack key that BackstackKeys returns for the context.
 * An installments path and a split-pay path each have their response, coordinators and labels
 * packed into the matching PaymentPageData. That data and page.relay are then passed to
 * page.presenterFactory. Instrument lists come from the response's payment section, converted with
 * InstrumentUtils. Any other key, including null, throws IllegalStateException, so the provider
 * must only be invoked while the key is one of those two path types.
 */
package app.renlevel

import android.content.Context
import checkout.flow.PaymentPageData
import com.eldarix.checkout.implementation.RenleVelAndPaymentInstallmentsPath
import com.eldarix.checkout.implementation.RenleVelAndPaymentSplitPayPath
import com.eldarix.checkout.implementation.compose.pages.RenleVelAndPaymentPage
import addcard.ui.InstrumentUtils
import navigation3.BackstackKeys

/**
 * Builds the payment presenter for [page] from the adaptive review path currently on the back stack.
 */
class ReviewStateProvider(
    @JvmField val context: Context,
    @JvmField val page: RenleVelAndPaymentPage
) : () -> Any? {

    override fun invoke(): Any? {
        val path = BackstackKeys.getKey(context)
        if (path is RenleVelAndPaymentInstallmentsPath) {
            val pfResponse = path.pfResponse
            // The non-null assertion requires a payment section in the response; if it is missing,
            // a NullPointerException is thrown before any presenter is created.
            val paymentSection = pfResponse.data.presentationalData.paymentSection!!
            val supportedInstruments = InstrumentUtils.toInstrumentClasses(paymentSection.supportedInstruments)
            // The downpayment section is optional, and when it is absent, null is passed as the
            // downpayment instruments instead of an empty list.
            val downpaymentSection = pfResponse.data.presentationalData.paymentSection!!.downpaymentSection
            val downpaymentInstruments = if (downpaymentSection != null) {
                InstrumentUtils.toInstrumentClasses(downpaymentSection.supportedInstruments)
            } else {
                null
            }
            // The arguments are positional, so their order must match the InstallmentsPageData
            // constructor exactly.
            return page.presenterFactory.create(
                PaymentPageData.InstallmentsPageData(
                    path.checkoutPfCoordinator,
                    pfResponse,
                    path.installmentPaymentCoordinator,
                    path.downpaymentCoordinator,
                    downpaymentInstruments,
                    path.selectPaymentCoordinator,
                    path.userLabels,
                    supportedInstruments,
                    path.defaultInstrument,
                    path.merchantAri,
                    path.checkoutAri,
                    path.origin,
                    path.cardType,
                    path.productArea
                ),
                page.relay
            )
        } else if (path is RenleVelAndPaymentSplitPayPath) {
            // Split pay carries no downpayment or installment coordinators; it uses its own
            // payment-method coordinator in their place.
            val pfResponse = path.pfResponse
            val paymentSection = pfResponse.data.presentationalData.paymentSection!!
            val supportedInstruments = InstrumentUtils.toInstrumentClasses(paymentSection.supportedInstruments)
            return page.presenterFactory.create(
                PaymentPageData.SplitPayPageData(
                    path.checkoutPfCoordinator,
                    pfResponse,
                    path.splitPayPaymentMethodCoordinator,
                    path.selectPaymentCoordinator,
                    path.userLabels,
                    supportedInstruments,
                    path.defaultInstrument,
                    path.merchantAri,
                    path.checkoutAri,
                    path.origin,
                    path.cardType,
                    path.productArea
                ),
                page.relay
            )
        } else {
            // The message embeds the key's string form, which reads "null" when no key was found.
            throw IllegalStateException(("Unsupported path: " + path).toString())
        }
    }
}
