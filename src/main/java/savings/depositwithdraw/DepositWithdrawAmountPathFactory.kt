/*
 * Implements DepositAmountPathFactory by passing the metadata, starting amount and frequency state
 * unchanged, and in the same order, into a new DepositWithdrawAmountPath. Callers that hold only
 * the interface get the concrete path without knowing its constructor.
 */
package savings.depositwithdraw

import app.savings.depositwithdraw.DepositAmountPathFactory
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawAmountPath
import com.eldarix.savings.v2.shared.models.Amount

class DepositWithdrawAmountPathFactory : DepositAmountPathFactory {
    override fun createAmountPath(
        metadata: DepositWithdrawMetadata,
        initialAmount: Amount,
        frequencyState: FrequencyState
    ): DepositWithdrawAmountPath {
        return DepositWithdrawAmountPath(
            metadata,
            initialAmount,
            frequencyState
        )
    }
}
