/*
 * Immutable review and payment page state that is changed by copying. ari, submitUrl, actions,
 * copy, presentationalData and isInstallmentLoan must be given; the defaults start with no items
 * or selected instruments, not loading, autopay checked, and no tooltip.
 */
package app.renlevel

import app.instrument.InstrumentListItem
import com.eldarix.instruments.network.api.models.Instrument

data class RenleVelAndPaymentPageState(
    val ari: String,
    val submitUrl: String?,
    val actions: AdaptiveActions,
    val renleVelCopy: RenleVelCopy,
    val presentationalData: RenleVelPresentationalData,
    val paymentItems: List<InstrumentListItem>? = null,
    val downpaymentItems: List<InstrumentListItem>? = null,
    val isLoading: Boolean = false,
    val autoPayChecked: Boolean = true,
    val isInstallmentLoan: Boolean,
    val selectedPaymentMethod: Instrument? = null,
    val selectedAutopayPaymentMethod: Instrument? = null,
    val showRefreshAutopayTooltip: Boolean = false,
)
