/*
 * Implements DepositWithdrawConfirmationFactory by handing both confirm responses and the flow
 * type unchanged to a new DepositWithdrawConfirmationPath. Either response may be null, and this
 * factory passes nulls through without checking which response belongs to depositWithdrawFlow.
 */
package savings.depositwithdraw

import app.savings.depositwithdraw.SavingsFlowType
import app.savings.transfer.DepositWithdrawConfirmationFactory
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawConfirmationPath
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileResponse
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileResponse

class DepositWithdrawConfirmationPathFactory : DepositWithdrawConfirmationFactory {
    override fun createConfirmation(
        depositConfirmResponse: PostDepositConfirmMobileResponse?,
        transferOutConfirmResponse: PostTransferOutConfirmMobileResponse?,
        depositWithdrawFlow: SavingsFlowType
    ): DepositWithdrawConfirmationPath {
        return DepositWithdrawConfirmationPath(
            depositConfirmResponse,
            transferOutConfirmResponse,
            depositWithdrawFlow
        )
    }
}
