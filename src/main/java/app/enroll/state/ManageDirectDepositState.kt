/*
 * Models the manage-direct-deposit screen as either loading or holding its fetched network
 * response.
 */
package app.enroll.state

import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse

sealed class ManageDirectDepositState {
  data object Loading : ManageDirectDepositState()
  data class Loaded(val data: GetManageDirectDepositMobileResponse) : ManageDirectDepositState()
}
