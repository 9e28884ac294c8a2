package savings.depositwithdraw

import app.savings.depositwithdraw.DepositWithdrawFormPathParams
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawFormPath

/**
 * Builds the path of the deposit or withdraw form from the amount page's choices; a new path on
 * every call, with the params passed through unchanged.
 */
class DepositWithdrawFormPathProvider {
    fun createFormPath(params: DepositWithdrawFormPathParams): DepositWithdrawFormPath =
        DepositWithdrawFormPath(params)
}
