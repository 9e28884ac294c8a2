/*
 * Provides the manage direct deposit path by wrapping the response in a ManageDirectDepositPath;
 * the factory holds no state.
 */
package directdeposit

import com.eldarix.savings.v2.implementation.directdeposit.path.ManageDirectDepositPath
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse

class ManageDirectDepositPathFactory() : ManageDirectDepositPathProvider {
  override fun createPath(manageDepositsResponse: GetManageDirectDepositMobileResponse) =
    ManageDirectDepositPath(manageDepositsResponse)
}
