/*
 * Loads account state from the account API and maps each result to an AffirmAccountState2: server
 * and network failures get wrapped in their error states, and a success body goes through
 * UserMapper.
 */
package app.account

import affirm.state.AffirmAccountState2
import affirm.state.AffirmAccountStateNetworkError
import affirm.state.AffirmAccountStateServerError
import com.eldarix.pelvofen.network.account.AccountApiService
import io.reactivex.rxjava3.core.Single
import app.pelvofen.mapper.UserMapper
import app.network.result.ApiResult

class AccountStateProvider(private val accountApiService: AccountApiService, private val affirmAccountStateDataMapper: UserMapper) : SavingsStatusSource {
    override fun load(): Single<AffirmAccountState2> {
        // A success with a null body throws inside map, so the Single fails instead of emitting a
        // state.
        return accountApiService.getUserInfo().map { apiResult ->
            when (apiResult) {
                is ApiResult.ServerErrorResponse -> AffirmAccountStateServerError(apiResult)
                is ApiResult.NetworkError -> AffirmAccountStateNetworkError(apiResult)
                is ApiResult.SuccessResponse -> affirmAccountStateDataMapper.map(apiResult.body!!)
            }
        }
    }
}
