/*
 * Routes one result by kind. Kind 0 handles PfResult effects for the browser presenter. Kind 1
 * turns activity states into the paged activity list and page state. Any other kind handles a
 * splash startup failure. The caller has to pair kind with the right target and result types,
 * because each branch casts both of them.
 */
package app.browser.ui

import activity.ActivityState
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import app.onboarding.state.PfResult.PfEffect.NetworkErrorEffect
import app.savings9.SavingsRenderingFailure
import app.splash2.SplashEvent
import com.eldarix.android.splash.implementation.ui.SplashPresenter
import com.eldarix.browser.implementation.BrowserPageEvent
import com.eldarix.browser.implementation.BrowserPath
import com.eldarix.browser.implementation.InAppBrowserPresenter
import com.eldarix.network.response.ApiServerError
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesListItem
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesState
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesState2
import com.eldarix.startup.api.errors.StartupTimeoutException
import exceptions.findCause
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.TimeoutException

/** Routes a result to the browser, activities or splash handling selected by [kind]. */
class ResultRouter(private val target: Any, private val kind: Int) : (Any) -> Unit {
  override fun invoke(result: Any) {
    when (kind) {
      0 -> {
        val pfResult = result as PfResult
        val presenter = target as InAppBrowserPresenter
        // Navigation to a BrowserPath goes straight to the handler. Any other navigation is logged
        // as a checkout success and opened as a bottom sheet.
        when (pfResult) {
          is NavigateEffect -> if (pfResult.path is BrowserPath) {
            presenter.pfResultHandler.handle(pfResult)
          } else {
            presenter.trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_ENTER_CHECKOUT_SUCCESS)
            // When the path is null, only the success event is logged and nothing is shown.
            // Otherwise the path is pushed onto the modal backstack first, and then the checkout
            // modal sheet is shown.
            pfResult.path?.let { path ->
              presenter.page.showBottomSheetFlow(
                  backstackId = presenter.page.modalBackstackId,
                  page = path
              )
              presenter.page.showBottomSheet(
                  page = BrowserPageEvent.VCNCheckoutModal
              )
            }
          }

          is NetworkErrorEffect -> {
            // The two error fields are checked separately, so a result carrying both logs both
            // events. The result is still handed to the handler afterwards.
            pfResult.networkError?.let {
              presenter.trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_NETWORK_ERROR)
            }
            pfResult.serverErrorResponse?.let {
              presenter.trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_ENTER_CHECKOUT_UNEXPECTED_ERROR)
            }
            presenter.pfResultHandler.handle(result)
          }

          else -> presenter.pfResultHandler.handle(result)
        }
      }

      1 -> {
        val activityState = result as ActivityState
        val allActivitiesPresenter = target as AllActivitiesPresenter
        when (activityState) {
          is ActivityState.ErrorState -> {
            allActivitiesPresenter.trackingGateway.logEvent(
                SavingsRenderingFailure.ALL_ACTIVITIES_RENDERING_FAILURE
            )
            // An error only replaces the page state. The lists already loaded are kept on the
            // presenter.
            allActivitiesPresenter.viewModel.setPageState(
                pageState = AllActivitiesState2.Error.INSTANCE
            )
          }

          is ActivityState.LoadedState -> {
            val pendingList = allActivitiesPresenter.pendingItems
            val completedList = allActivitiesPresenter.completedItems
            val finalList = mutableListOf<AllActivitiesListItem>()
            // An empty activity list is treated as the first page, and sections are added only
            // when they have items. For example, pending [a, b] and completed [c] give
            // [PendingTitle, a, b, CompletedTitle, c]. A first page with no activities leaves the
            // list empty, so the next page is built as a first page too.
            if (allActivitiesPresenter.activities.isEmpty()) {
              val pendingActivities = activityState.pendingActivities
              val completedActivities = activityState.completedActivities
              // Add initial set of activities
              if (pendingActivities.isNotEmpty()) {
                finalList.add(AllActivitiesListItem.PendingTitle)
                pendingActivities.forEach {
                  finalList.add(AllActivitiesListItem.ActivityListItem(it))
                }
              }
              if (completedActivities.isNotEmpty()) {
                finalList.add(AllActivitiesListItem.CompletedTitle)
                completedActivities.forEach {
                  finalList.add(AllActivitiesListItem.ActivityListItem(it))
                }
              }
              allActivitiesPresenter.activities.addAll(finalList)
              completedList.addAll(completedActivities)
              pendingList.addAll(activityState.pendingActivities)
            } else {
              val pendingActivities = activityState.pendingActivities
              val completedActivities = activityState.completedActivities

              // Load next page
              if (allActivitiesPresenter.activities.contains(AllActivitiesListItem.CompletedTitle)) {
                // Once the completed section exists, only completed items are appended. Pending
                // items on that page still go into pendingList, but they are not added to the
                // displayed list.
                allActivitiesPresenter.activities.addAll(completedActivities.map {
                  AllActivitiesListItem.ActivityListItem(it)
                })
              } else {
                // For example, [PendingTitle, a] with a page of pending [b] and completed [c]
                // becomes [PendingTitle, a, b, CompletedTitle, c].
                allActivitiesPresenter.activities.addAll(pendingActivities.map {
                  AllActivitiesListItem.ActivityListItem(it)
                })
                if (completedActivities.isNotEmpty()) {
                  allActivitiesPresenter.activities.add(AllActivitiesListItem.CompletedTitle)
                  allActivitiesPresenter.activities.addAll(completedActivities.map {
                    AllActivitiesListItem.ActivityListItem(it)
                  })
                }
              }
              // The raw pending and completed lists grow with every page, whichever branch was
              // taken.
              completedList.addAll(completedActivities)
              pendingList.addAll(activityState.pendingActivities)
            }
            with(allActivitiesPresenter) {
              viewModel.setPageState(
                  pageState = AllActivitiesState2.Loaded.INSTANCE
              )
              // Each copy reads the value just set, so nextPage is kept when the lists are written
              // next.
              viewModel.state.value = viewModel.state.value.copy(
                  nextPage = activityState.hasNextPage
              )
              viewModel.state.value = viewModel.state.value.copy(
                  allActivities = activities,
                  pendingActivities = pendingList,
                  completedActivities = completedList
              )
            }
          }
        }
      }

      else -> {
        val th = result as Throwable
        val splashPresenter = target as SplashPresenter
        // Perceived load time is tracked for every failure before it is classified.
        splashPresenter.performanceTracker.trackEvent(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME)
        // Each findCause check matches a cause of the listed class. The two timeout types are
        // compared with the throwable itself only. These checks come first, so a throwable that
        // also has an ApiServerError cause gets the internet dialog.
        if (findCause(IOException::class.java, th) != null ||
            findCause(SocketTimeoutException::class.java, th) != null ||
            findCause(UnknownHostException::class.java, th) != null ||
            findCause(CertPathValidatorException::class.java, th) != null ||
            findCause(NotWhatWasExpectedException::class.java, th) != null ||
            th is TimeoutException ||
            th is StartupTimeoutException
        ) {
          with(splashPresenter) {
            trackingGateway.trackScreenView(SplashEvent.RETRY_DIALOG, "splash_page_retry_dialog")
            page.showInternetErrorDialog(th = th)
          }
        } else if (findCause(ApiServerError::class.java, th) != null) {
          // The same retry-dialog screen view is tracked, but a different dialog is shown.
          with(splashPresenter) {
            trackingGateway.trackScreenView(SplashEvent.RETRY_DIALOG, "splash_page_retry_dialog")
            page.showTelnoLixErrorDialog(th = th)
          }
        } else {
          splashPresenter.trackingGateway.trackEventWithArea(
              event = AnalyticsEvent2.SPLASH_UNKNOWN_ERROR,
              area = AnalyticsPages.platformArea,
              error = th
          )
          // A failure not matched above is tracked with its area and then rethrown out of invoke
          // to the caller.
          throw th
        }
      }
    }
  }
}
