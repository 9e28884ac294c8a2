/*
 * Folds each incoming response into the home feed state model as a (state, response) -> state
 * reducer. Every known response type updates one field of a copied state, and any other type
 * throws. Successes set their field to Loaded and, for credit info, repayment, shop sections and
 * feed, report a load success on the store. Failures set the field to LoadingError, and
 * server-side failures also report a load failure and record an Error on the home tab success
 * rate.
 */
package app.home.factory

import app.home.factory.ShopHomeStore.AnimatedSearchResult
import app.home.factory.ShopHomeStore.FeedResult
import app.home.factory.ShopHomeStore.RepaymentResult
import app.homefeed.state.LoadState.Loaded
import app.homefeed.state.LoadState.LoadingError
import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import app.network.result.ApiResult
import app.notifications.api.NotificationCenterState
import app.performance.PerformanceTracker
import shop.feed.ShopSectionsUI
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse
import com.eldarix.superapp.api.models.SelmeMexResult
import com.eldarix.superapp.api.models.FullScreenTakeOverResult
import com.eldarix.superapp.api.models.AlveVioResult
import io.reactivex.rxjava3.functions.BiFunction
import tracking2.SuccessRateEvent

class ResponseReducer(
  val viewModel: ShopHomeStore
) : BiFunction<HomeFeedDataStateModel, Any, HomeFeedDataStateModel> {

  override fun apply(
    currentState: HomeFeedDataStateModel,
    response: Any
  ): HomeFeedDataStateModel {

    return with(viewModel) {
      when (response) {
        is FinancialCreditInfoResponse -> {
          when (response) {
            is FinancialCreditInfoSuccessResponse -> {
              // A credit info success reports a load success but, unlike the error branch, records
              // nothing on the success rate tracker.
              viewModel.reportLoadSucceeded()
              currentState.copy(
                installmentInfo = Loaded(response.financialCreditInfo)
              )
            }

            is FinancialCreditInfoErrorResponse -> {
              // Network errors still mark installmentInfo as LoadingError but are neither reported
              // nor counted against the success rate.
              if (!response.isNetworkError) {
                viewModel.reportLoadFailed("handleCreditInfoResponse ${response.message}")
                viewModel.performanceTracker.trackResult(
                  SuccessRateEvent.HomeTabSuccessRate,
                  PerformanceTracker.TrackingStatus.Error(null)
                )
              }
              currentState.copy(installmentInfo = LoadingError)
            }
          }
        }

        is RepaymentResult -> {
          when (response) {
            is RepaymentResult.RepaymentSuccess -> {
              viewModel.reportLoadSucceeded()
              currentState.copy(repaymentResponse = Loaded(response.response))
            }

            is RepaymentResult.RepaymentError -> {
              // Nothing is reported here because RepaymentResponseMapper has already reported
              // server errors before producing RepaymentError.
              currentState.copy(repaymentResponse = LoadingError)
            }
          }
        }

        is ShopSectionsUI -> {
          // The sections are stored as Loaded even when some of them failed. Only a server error
          // among errorResponses reports a failure, and otherwise the load counts as succeeded.
          // For example, a lone network error in errorResponses still ends in reportLoadSucceeded.
          currentState.copy(shopModuleData = Loaded(response)).also {
            response.errorResponses.find { it is ApiResult.ServerErrorResponse }?.run {
              viewModel.reportLoadFailed("handleFeedShopSectionResponse")
              viewModel.performanceTracker.trackResult(
                SuccessRateEvent.HomeTabSuccessRate,
                PerformanceTracker.TrackingStatus.Error(null)
              )
            } ?: run {
              viewModel.reportLoadSucceeded()
            }
          }
        }

        is FeedResult -> {
          when (response) {
            is FeedResult.FeedErrorResponse -> {
              // Nothing is reported here because ShopFeedMapper reports server errors before
              // emitting FeedErrorResponse.
              currentState.copy(
                feedModulesState = LoadingError
              )
            }

            is FeedResult.FeedSuccessResponse -> {
              viewModel.reportLoadSucceeded()
              currentState.copy(
                feedModulesState = Loaded(response.body)
              )
            }
          }
        }

        is NotificationCenterState -> {
          // Every non-error notification state, including ineligible, is stored as Loaded; only
          // NotificationCenterError maps to LoadingError.
          when (response) {
            is NotificationCenterState.NoNotifications,
            is NotificationCenterState.LoadedNotifications,
            is NotificationCenterState.NotificationCenterIneligible
            -> {
              currentState.copy(notificationCenterState = Loaded(response))
            }

            NotificationCenterState.NotificationCenterError -> {
              currentState.copy(
                notificationCenterState = LoadingError
              )
            }
          }
        }

        is AlveVioResult -> currentState.copy(alveVioBottomSheetState = Loaded(response))
        is FullScreenTakeOverResult -> currentState.copy(fullScreenTakeOverState = Loaded(response))

        is SelmeMexResult -> currentState.copy(selmeMexState = Loaded(response))

        is AnimatedSearchResult -> when (response) {
          is AnimatedSearchResult.AnimatedSearchSuccessResponse -> currentState.copy(animatedSearchState = Loaded(response.body))
          else -> currentState
        }

        else -> throw IllegalStateException("Unexpected Response: {${response.javaClass}")
      }
    }
  }
}
