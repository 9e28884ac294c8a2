/*
 * Models the account-details screen as either loading or holding its fetched response.
 */
package app.enroll.state

import com.eldarix.savings.v2.network.direct_deposit.GetSetupAccountDetailsMobileResponse

sealed class AccountDetailsState {
  data object Loading : AccountDetailsState()
  data class Loaded(val data: GetSetupAccountDetailsMobileResponse) : AccountDetailsState()
}
