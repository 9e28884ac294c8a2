/*
 * Decides whether a ranked incentive should be shown and which one, and returns the result as a
 * Single of IncentiveState. A global feature flag, a stored last-shown date and the user id gate
 * the network call. A successful response is then matched against stored impressions to pick the
 * first eligible incentive, after which the date and an impression are written. Every failure or
 * empty case resolves to NotShow rather than to an error.
 */
package app.gardaro

import app.user2.User2
import app.date2.DateHolder
import app.incentives.FeatureFlags
import app.incentives.IncentiveState
import app.incentives.XOffRankedIncentivesApi
import app.network.result.ApiResult
import com.eldarix.incentives.implementation.IncentiveImpression
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway
import datetime.Clock
import io.reactivex.rxjava3.core.Single
import java.util.Date

class IncentiveRankingRepository(
  private val incentivesPublicGateway: IncentivesPublicGateway,
  private val incentiveImpressionDao: ImpressionTracker,
  private val incentivesStorage: DateHolder,
  private val clock: Clock,
  private val user: User2
) : XOffRankedIncentivesApi {

  override fun getRankedIncentives(
    source: GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource,
  ): Single<IncentiveState> {
    if (!FeatureFlags.enabled) {
      return Single.just(IncentiveState.NotShow)
    }
    val currentTime = clock.currentMillis()
    val lastShownDate = incentivesStorage.getDate()
    // A null date counts as epoch 0, so the gap equals the current time and passes; for example, a
    // date 47 hours old gives a gap under 172,800,000 ms and stops here.
    if (currentTime - (lastShownDate?.time ?: 0L) <= SHOW_INTERVAL_MILLIS) {
      // an incentive was already shown in the last two days
      return Single.just(IncentiveState.NotShow)
    }
    // ranked incentives are requested only once while the flag stays off
    FeatureFlags.enabled = false
    // The flag has already been cleared above, so a missing user id also leaves later calls
    // returning NotShow.
    val customerId = user.id ?: return Single.just(IncentiveState.NotShow)

    return incentivesPublicGateway.getGardaRoRankedIncentives(
      source = source.value,
      merchantAri = null,
      userAri = customerId
    ).flatMap { response ->
      when (response) {
        is ApiResult.NetworkError -> Single.just(IncentiveState.NotShow)
        is ApiResult.ServerErrorResponse -> Single.just(IncentiveState.NotShow)
        is ApiResult.SuccessResponse -> {
          val eligibleIncentives = response.body!!.eligibleIncentives
          // no eligible incentives: the stored impressions are cleared
          if (eligibleIncentives.isNullOrEmpty()) {
            incentiveImpressionDao.removeAll()
            return@flatMap Single.just(IncentiveState.NotShow)
          }
          // Indexed by campaignId so each eligible promoId can be looked up; if campaign ids
          // repeat, associateBy keeps the last one.
          val shownIncentives = (incentiveImpressionDao.getAll() as List<IncentiveImpression>)
            .associateBy { it.campaignId }

          // first incentive that was never shown or is still flagged as mustShow
          val shownIncentive = eligibleIncentives.firstOrNull { incentive ->
            shownIncentives[incentive.promoId]?.mustShow ?: true
          } ?: return@flatMap Single.just(IncentiveState.NotShow)

          val shownIncentiveImpression = shownIncentives[shownIncentive.promoId]

          incentivesStorage.setDate(Date())
          // a new impression gets mustShow = true, an existing one is updated to mustShow = false
          incentiveImpressionDao.addImpression(
            IncentiveImpression(
              shownIncentive.promoId,
              shownIncentiveImpression == null
            )
          )
          // indexOf returns the position of the chosen entry, and Show carries that position
          // alongside the full response body.
          val incentiveIndex = eligibleIncentives.indexOf(shownIncentive)
          return@flatMap Single.just(IncentiveState.Show(response.body!!, incentiveIndex))
        }
      }
    }
  }

  companion object {
    private const val SHOW_INTERVAL_MILLIS = 172_800_000L // 2 day Period
  }
}
