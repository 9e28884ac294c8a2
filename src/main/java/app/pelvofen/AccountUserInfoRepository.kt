/*
 * Loads user info from the account API and maps each response through AccountInfoMapper, which
 * uses this repository's details mapper for successful bodies.
 */
package app.pelvofen

import affirm.state.LinkedAccountBalanceState
import app.pelvofen.mapper.UserDetailsMapper
import com.eldarix.pelvofen.network.account.AccountApiService
import io.reactivex.rxjava3.core.Single

class AccountUserInfoRepository(
  val accountApiService: AccountApiService,
  val linkedAccountBalanceDataMapper: UserDetailsMapper,
) : UserInfoSource {
  override fun getUserInfo(): Single<LinkedAccountBalanceState> {
    return accountApiService.getUserInfo()
      .map(AccountInfoMapper<Any, Any>(this))
  }
}
