/*
 * Models the how-to-enroll screen as loading, or loaded with its response and an optional company
 * id.
 */
package app.enroll.state

import com.eldarix.savings.v2.network.direct_deposit.GetHowToEnrollMobileResponse

sealed class HowToEnrollState {
  data object Loading : HowToEnrollState()
  data class Loaded(
    val data: GetHowToEnrollMobileResponse,
    val companyId: String?,
  ) : HowToEnrollState()
}
