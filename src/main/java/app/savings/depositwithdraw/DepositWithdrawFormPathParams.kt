package app.savings.depositwithdraw

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.shared.models.Amount

/**
 * Carries the values a savings deposit or transfer-out form is opened with: the amount, the flow,
 * the metadata and the frequency state.
 */
data class DepositWithdrawFormPathParams(
    val amount: Amount,
    val flow: SavingsFlowType,
    val depositWithdrawMetadata: DepositWithdrawMetadata,
    val frequencyState: FrequencyState
)
