/*
 * Packs one of two no-argument callbacks into a single () -> Unit object: a payment impression
 * report or a frequency selection. The constructor used fixes kind, and invoke casts target and
 * param back to the types that constructor stored.
 */
package app.loans.ui2

import com.eldarix.loans.network.Payment
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import app.savings.compose.SelectedValueHolder

// kind 0 reports a payment's impression; any other kind stores the chosen frequency.
class ImpressionOrSetAction : () -> Unit {
    private val kind: Int
    private val target: Any
    private val param: Any

    constructor(
        onImpression: (ImpressionTrackerEvent) -> Unit,
        payment: Payment,
    ) {
        kind = 0
        target = onImpression
        param = payment
    }

    constructor(
        holder: SelectedValueHolder,
        freq: DepositWithdrawFormModel.FrequencyItemValuesItem,
    ) {
        kind = 1
        target = holder
        param = freq
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Precondition: the payment's impression must be non-null, or this !! throws when
                // the callback runs.
                val impression = (param as Payment).impression!!
                @Suppress("UNCHECKED_CAST")
                (target as (ImpressionTrackerEvent) -> Unit).invoke(impression)
            }

            else -> (target as SelectedValueHolder).selectedValue.value =
                param as DepositWithdrawFormModel.FrequencyItemValuesItem
        }
    }
}
