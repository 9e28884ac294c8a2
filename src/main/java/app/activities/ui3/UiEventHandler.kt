/*
 * Routes each event from the activities list screen to the presenter or its page. A tap opens a
 * detail screen chosen by activity type and is tracked twice. Paging and back go to the page
 * object, and filter and refresh events refetch through the presenter. Dismissing educational
 * content rewrites the loaded state and stores the dismissal. A load error opens a dialog by error
 * kind. Every branch depends on casts, so a value of another type throws.
 */
package app.activities.ui3

import activity2.UserActivitiesState
import activity2.UserActivitiesState.ActivityFilter2
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.activity.UserActivitiesListPageState
import app.activity.UserActivitiesListState
import app.cardmanagement.envelope.RefundEnvelope
import app.loans.ui.DebitTabRedirectCallback
import app.network.result.ApiResult
import app.ui.ErrorHost
import com.eldarix.pelvofen.implementation.activities.ui.ActivitiesListEvent
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPage
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPresenter
import com.eldarix.pelvofen.implementation.analytics.UserInteractsDplusAllTxnsListViewMetadata
import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience
import com.eldarix.pelvofen.implementation.envelope.PelvoFenLoanExperience
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPath
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.network.response.ErrorResponse
import envelope2.EnvelopeErrorReporter
import melbevan.EnvelopeResultHandler
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

/**
 * Takes Any so it can be used as a plain Consumer, and relies on the cast below for the real type.
 */
class UiEventHandler(val page: UserActivitiesListPresenter) : Consumer<Any> {
    override fun accept(t: Any) {
        // A value that is not an ActivitiesListEvent throws ClassCastException before any branch
        // runs.
        when (val event = t as ActivitiesListEvent) {
            is ActivitiesListEvent.ActivityClicked -> {
                // This local page shadows the presenter property, so inside this branch every page
                // call goes to the UserActivitiesListPage.
                val page = page.page as UserActivitiesListPage
                // This first interaction event is sent before the type-specific navigation below.
                page.trackingGateway.trackInteraction(
                    PelvoFenEvents.cardTabIndividualActivityTap,
                    PelvoFenEvents.dplusAllTxnsPage
                )
                when (event.activityType) {
                    UserActivitiesState.ActivityType.CARD_TRANSACTION -> {
                        // A card transaction opens only by its id and needs no error reporter or
                        // result callback.
                        page.showItem(
                            PelvoFenTransactionPath(event.activityId),
                            NavigationMode.APPEND
                        )
                    }
                    UserActivitiesState.ActivityType.REFUND -> {
                        // Each envelope-based type builds its own reporter with the same event and
                        // area, so errors from the opened flow are logged under that area.
                        val errorReporter = EnvelopeErrorReporter(
                            page.trackingGateway,
                            AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                            PelvoFenEvents.pelvoFenArea
                        )
                        val refundEnvelope = RefundEnvelope(
                            errorReporter,
                            page.envelope,
                            event.activityId,
                            page.localeResolver,
                            page.jsonToPojoSerializer
                        )
                        page.showItem(
                            EnvelopePath(refundEnvelope),
                            NavigationMode.APPEND
                        )
                    }
                    UserActivitiesState.ActivityType.ACH_TRANSFER -> {
                        val errorReporter = EnvelopeErrorReporter(
                            page.trackingGateway,
                            AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                            PelvoFenEvents.pelvoFenArea
                        )
                        // The ACH experience gets this callback as its result handler, built from
                        // the page and the literal 1.
                        val resultHandler = DebitTabRedirectCallback(page, 1)
                        val envelope = PelvoFenAchTransferExperience(
                            errorReporter,
                            page.envelope,
                            event.activityId,
                            page.localeResolver,
                            resultHandler,
                            page.jsonToPojoSerializer
                        )
                        page.showItem(
                            EnvelopePath(envelope),
                            NavigationMode.APPEND
                        )
                    }
                    UserActivitiesState.ActivityType.BNPL_LOAN -> {
                        val errorReporter = EnvelopeErrorReporter(
                            page.trackingGateway,
                            AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                            PelvoFenEvents.pelvoFenArea
                        )
                        // The lambda adapts EnvelopeResultHandler to the loan experience's
                        // callback type, which takes nullable redirect data and returns Unit. A
                        // new handler is created on each callback.
                        val resultHandler = { data: PelvoFenLoanExperience.RedirectEnvelopeData? -> EnvelopeResultHandler(page, 1).invoke(data); Unit }
                        val envelope = PelvoFenLoanExperience(
                            errorReporter,
                            page.envelope,
                            event.activityId,
                            page.localeResolver,
                            resultHandler,
                            page.jsonToPojoSerializer
                        )
                        page.showItem(
                            EnvelopePath(envelope),
                            NavigationMode.APPEND
                        )
                    }
                }
                // A second tap event is sent after navigating, for every activity type, with the
                // activity id as metadata.
                page.trackingGateway.trackInteraction(
                    PelvoFenEvents.dplusTxnTapped,
                    metadata = UserInteractsDplusAllTxnsListViewMetadata(event.activityId)
                )
            }
            is ActivitiesListEvent.LoadNextPage -> {
                // The URL, current list and filter all come from the event, so the page appends to
                // what the event carried.
                val page = page.page as UserActivitiesListPage
                page.loadNextPage(event.nextPageUrl, event.currentList, event.currentFilter)
            }
            is ActivitiesListEvent.BackButtonClicked -> {
                val page = page.page as UserActivitiesListPage
                // Back does not pop a screen here; it restarts the page's flow.
                page.restartFlow()
            }
            is ActivitiesListEvent.FilterCleared -> {
                // Clearing and selecting a filter run the same fetch, each with the filter carried
                // by the event.
                page.fetchActivities(event.filter)
            }
            is ActivitiesListEvent.FilterSelected -> {
                page.fetchActivities(event.filter)
            }
            is ActivitiesListEvent.Refresh -> {
                // Refresh is the only event that fetches with isRefresh set.
                page.fetchActivities(event.filter, isRefresh = true)
            }
            is ActivitiesListEvent.UserClosedEducationalContent -> {
                // This assumes the list is currently loaded, because the cast throws for any other
                // state. The paging flag and next-page URL are kept, so later pages still load.
                val loadedState =
                    page.uiState.value.pageState as UserActivitiesListState.LoadedState
                // Rebuild the loaded state with the same items and filter, hiding the educational content
                val newState = UserActivitiesListState.LoadedState(
                    loadedState.userActivities,
                    loadedState.nextPageLoading,
                    loadedState.nextPageUrl,
                    activityFilter = loadedState.activityFilter,
                    showEducationalContent = false
                )
                // The new state replaces the page state at once, before the dismissal is stored.
                page.uiState.value =
                    UserActivitiesListPageState.of(
                        newState
                    )

                // Records the dismissal for the current filter only.
                page.storedUser.closedActivityEducation =
                    page.storedUser.closedActivityEducation + loadedState.activityFilter.name
            }
            is ActivitiesListEvent.ShowDataLoadError -> {
                val page = page.page as UserActivitiesListPage
                val errorResponse = event.errorResponse
                // Only network and server errors get a dialog; any other ApiResult reaching here
                // throws IllegalStateException.
                when (errorResponse) {
                    is ApiResult.NetworkError -> {
                        ErrorHost.ErrorDialogHelper.showNoInternetError(
                            page, errorResponse
                        )
                    }
                    is ApiResult.ServerErrorResponse<*> -> {
                        // The cast only fixes the error body type for showError and is not checked
                        // at runtime.
                        ErrorHost.ErrorDialogHelper.showError(
                            page, errorResponse as ApiResult.ServerErrorResponse<ErrorResponse>
                        )
                    }
                    else -> {
                        throw IllegalStateException("Error response is not network or server error")
                    }
                }

            }
        }
    }
}
