/*
 * Builds the savings summary by zipping two requests. One fetches deposit accounts with force and
 * maps them through AccountsResponseMapper; the other fetches the default APY and maps it through
 * ResponseStateMapper.
 */
package app.savings

import analytics.CombinedAnalyticsTracker
import app.savings.instruments.AccountHolder
import app.savings.instruments.DepositAccountListSource
import app.savings.instruments.EligibleInstrumentsSource
import app.savings.instruments.SavingsLoader
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.api.network.service.SavingsApiService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class SavingsSummaryRepository(
  val savingsInstrumentsCollection: EligibleInstrumentsSource,
  val savingsDepositAccountsCollection: DepositAccountListSource,
  val trackingGateway: CombinedAnalyticsTracker,
  val savingsApiService: SavingsApiService,
  val savingsGroundTruth: AccountHolder,
  val savingsGateway: SavingsGateway
) : SavingsLoader {

  override fun load(): Single<*> {
    // singleOrError makes this Single fail if the accounts stream completes empty or emits more
    // than one item.
    val accountsProgress = savingsDepositAccountsCollection
        .getRx(force = true)
        .singleOrError()
        .flatMap(AccountsResponseMapper(this))
    val defaultApy = savingsApiService.getDefaultApy().toObservable().singleOrError().map(ResponseStateMapper.instance)

    // Emits a Pair of both mapped results after both succeed. An error from either request fails
    // the zipped Single.
    return Singles.zip(accountsProgress, defaultApy)
  }
}
