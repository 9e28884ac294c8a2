package app.account2

import app.network.result.ApiResult
import app.savings.accountdetails.AccountDetailsMapper
import app.savings3.SavingsAccountDetails
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import io.reactivex.rxjava3.core.Single

// Implementation of the repository that fetches account details from remote API,
// maps to AccountDetails objects, and emits a failure if API result doesn't match expectations.
class AccountDetailsRepositoryImpl(
  private val api: ConsumerSavingsApiService,
  private val mapper: AccountDetailsMapper
) : SavingsRepository {

  /**
   * Any result other than SuccessResponse2, or a success whose body is null, throws inside map and
   * so reaches subscribers as an error.
   */
  override fun fetchSavings(): Single<SavingsAccountDetails> {
    return api.getAccountDetailsMobile().map {
      when(it) {
        is ApiResult.SuccessResponse -> mapper.map(it.body!!)
        else -> throw RuntimeException("can't load account details")
      }
    }
  }
}
