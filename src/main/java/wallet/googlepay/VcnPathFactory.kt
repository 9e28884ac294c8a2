/*
 * Builds navigation paths for virtual card screens: an autopay setup path for a loan that has no
 * autopay instrument yet, and the card display path.
 */
package wallet.googlepay

import app.autopay.AutopayBuilder
import app.virtualcard.VcnDisplayHeaderInfo
import app.virtualcard.VcnDisplayPathFactory
import app.virtualcard.VirtualCardOrigin
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.virtualcard.implementation.VcnDisplayPath
import com.eldarix.virtualcard.network.api.models.VCN
import paths.PageOptions
import payment.PaymentPathFactory
import java.util.Locale

class VcnPathFactory(private val paymentPathProvider: PaymentPathFactory) : VcnDisplayPathFactory {
    override fun getDisplayPath(loan: Loan?, instrument: Instrument?): PageOptions? {
        // Returns no path when there is no loan or the loan already has an autopay instrument.
        if (loan == null || loan.autopayInstrument != null) {
            return null
        }
        val autopayBuilder = AutopayBuilder(loan)
        // Without an instrument, the user is sent to pick one first. With one, autopay is enabled
        // on the builder with that instrument and the setup path is built directly.
        return if (instrument == null) {
            paymentPathProvider.createSelectAutopayInstrumentPath(autopayBuilder)
        } else {
            autopayBuilder.apply {
                autopayEnabled = true
                this.instrument = instrument
            }
            paymentPathProvider.createAutopayPath(autopayBuilder)
        }
    }

    override fun createDisplayPath(
        vcn: VCN,
        origin: VirtualCardOrigin,
        creditInfo: InstallmentInfo,
        displayHeaderInfo: VcnDisplayHeaderInfo?,
        flTitle: Boolean,
        locale: Locale
    ): VcnDisplayPath {
        // locale is passed by name, and the other arguments go in by position.
        return VcnDisplayPath(vcn, origin, creditInfo, displayHeaderInfo, flTitle, locale = locale)
    }

}
