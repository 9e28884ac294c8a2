/*
 * Models the setup-direct-deposit screen as loading, or as loaded with its response and an
 * optional company id.
 */
package app.enroll.state

import com.eldarix.savings.v2.network.direct_deposit.GetSetupDirectDepositMobileResponse

sealed class SetupDirectDepositState {
  data object Loading : SetupDirectDepositState()
  data class Loaded(
    val data: GetSetupDirectDepositMobileResponse,
    val companyId: String?,
  ) : SetupDirectDepositState()
}
