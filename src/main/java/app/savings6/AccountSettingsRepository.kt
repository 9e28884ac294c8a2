/*
 * Loads the savings account settings from the consumer savings API and turns the response into an
 * AccountSettingsState. fetchAccountSettings maps the Single's result through one shared
 * AccountSettingsMapper, which fails the Single on any non-success result and otherwise reads the
 * account status and disclosure from the body.
 */
package app.savings6

import app.network.result.ApiResult
import com.eldarix.savings.v2.api.models.AccountSettingsState
import com.eldarix.savings.v2.api.models.SavingsAccountStatus
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.network.consumer_savings.GetAccountSettingsMobileResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import savings.gateway.AccountSettingsSource

/** Repository for account settings endpoints */
class AccountSettingsRepository(
    private val api: ConsumerSavingsApiService
) : AccountSettingsSource {

  override fun fetchAccountSettings(): Single<AccountSettingsState> {
    return api.getAccountSettingsMobile().map(AccountSettingsMapper.instance)
  }

  internal class AccountSettingsMapper : Function<ApiResult<*, *>, AccountSettingsState> {
    override fun apply(networkResponse: ApiResult<*, *>): AccountSettingsState {
      // Any other ApiResult becomes a RuntimeException, which map passes on as an error of the
      // Single.
      if (networkResponse !is ApiResult.SuccessResponse<*>) {
        throw RuntimeException("Can't load account settings")
      }
      val getAccountSettingsMobileResponse = networkResponse.body as GetAccountSettingsMobileResponse?
      val accountStatus = if (getAccountSettingsMobileResponse == null || getAccountSettingsMobileResponse.accountStatus == null) {
        null
      } else {
        with(SavingsAccountStatus) { getAccountSettingsMobileResponse.accountStatus!!.fromValue() }
      }
      // A null body also leaves the disclosure URL null.
      val disclosure = getAccountSettingsMobileResponse?.disclosure
      return AccountSettingsState(status = accountStatus, disclosureUrl = disclosure)
    }

    companion object {
      val instance = AccountSettingsMapper()
    }
  }
}
