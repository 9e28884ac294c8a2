/*
 * One function class is reused for three callbacks, chosen by branch: 0 handles a guarantee flow
 * exit for the home feed, 1 records a merchant details load error, and any other value applies an
 * editorial details API result to its presenter. Each branch casts target and data to the types it
 * expects, so a mismatch fails at runtime. Branch 0 returns whatever its exit handling yields,
 * while the other two return Unit.
 */
package app.home

import analytics.pages.AnalyticsPages
import app.guarantee.jaldelin.GuaranteePfExit
import app.merchant.ui2.CanadaMerchantDetailsVisitedEvent
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import app.performance.PerformanceTracker
import com.eldarix.feed.editorialDetails.EditorialDetailsPresenter
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import editorial.credit.EditorialDetailsContent
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

class SuperAppExitOrEditorialHandler(
  private val target: Any,
  private val branch: Int,
) : (Any) -> Any {
  // Handles a guarantee exit, a merchant details error or an editorial details response, picked by branch
  override fun invoke(data: Any): Any = when (branch) {
    0 -> {
      val exit = data as GuaranteePfExit
      val ctx = target as IAHomeFeedPresenter
      // The refresh runs first, for every kind of exit.
      ctx.refreshFeed(false)
      // The two specific declined subtypes are matched before the general DeclinedExit, so only
      // other declines navigate to the first home path while replacing history.
      when (exit) {
        is GuaranteePfExit.DecisionExit,
        is GuaranteePfExit.DeclinedExit.DeclinedResponseExit,
        is GuaranteePfExit.DeclinedExit.DeclinedV2Exit -> {
          val homePath = ctx.path.tabbedHomePath
          ctx.guaranteePfCompletion.handlerFor(homePath).invoke(exit)
        }
        is GuaranteePfExit.DeclinedExit -> Single.just(
          PfResult.PfEffect.NavigateEffect(
            ctx.homePathProvider.build().first(),
            NavigationMode.REPLACE_HISTORY,
          ),
        )
      }
    }
    1 -> {
      val t = data as Throwable
      val ctx = target as MerchantDetailsCanadaPresenter
      ctx.performanceTracker.trackResult(
        CanadaMerchantDetailsVisitedEvent,
        PerformanceTracker.TrackingStatus.Error(t),
      )
      Unit
    }
    else -> {
      val result = data as ApiResult<*, *>
      val ctx = target as EditorialDetailsPresenter
      when (result) {
        is ApiResult.SuccessResponse -> {
          // The !! throws if a success carries no body. The stored content then feeds the
          // impression and page tracking below.
          ctx.content = result.body!! as EditorialDetailsContent?
          val resp = ctx.content?.editorialDetailsResponse
          resp?.trackingData?.impression?.let { imp ->
            ctx.sectionsTrackingGateway.logEvent(imp.eventName, mapOf("shop_data" to imp.shopData))
          }
          ctx.sectionsTrackingGateway.trackPage(
            AnalyticsPages.editorialDetailsPage,
            resp?.trackerV3?.impression,
            resp?.trackerV3?.impressionMetadata,
          )
          ctx.page.setContent(result.body!! as EditorialDetailsContent)
        }
        is ApiResult.NetworkError -> ctx.page.showNoInternetError(result)
        is ApiResult.ServerErrorResponse -> ctx.page.showError(result)
      }
      Unit
    }
  }
}
