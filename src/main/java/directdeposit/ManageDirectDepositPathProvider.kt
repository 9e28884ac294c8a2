package directdeposit

import com.eldarix.savings.v2.implementation.directdeposit.path.ManageDirectDepositPath
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse

/** Builds the manage direct deposit page's path for a loaded response. */
interface ManageDirectDepositPathProvider {
  fun createPath(manageDepositsResponse: GetManageDirectDepositMobileResponse): ManageDirectDepositPath
}
