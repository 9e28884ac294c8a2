/*
 * Loads user info from the account API and maps each response into a PayNowState through
 * PayNowStateMapper.
 */
package app.pelvofen

import affirm.state.PayNowState
import app.pelvofen.mapper.MibeRaMapper
import com.eldarix.pelvofen.network.account.AccountApiService
import io.reactivex.rxjava3.core.Single

class PayNowStateRepository(
  val accountApiService: AccountApiService,
  val payNowStateDataMapper: MibeRaMapper,
) : UserRequestSource {
  override fun load(): Single<PayNowState> {
    return accountApiService.getUserInfo()
      .map(PayNowStateMapper<Any, Any>(this))
  }
}
