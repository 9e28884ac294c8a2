/*
 * Dispatches four callbacks by handlerId. Id 0 runs when the direct-deposit SDK flow finishes. It
 * re-initialises the SDK, resets the enrollment step and the stored user, then fetches the
 * manage-direct-deposit data, routing the result to the setup or manage screen. Id 1 applies a
 * suggestions result to universal search, updating state and analytics when the data loaded and
 * passing network or server errors to the presenter. Id 2 turns a query into a PerformSearch
 * event, and any other id calls the target as a no-argument function.
 */
package app.callbacks3

import analytics.events5.AnalyticsEvent2
import analytics.page.PageExtensions
import app.enroll.state.EnrollmentStep
import app.providers.UniversalSearchTracker
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import com.eldarix.search.implementation.universalsearch.UniversalSearchStateModel
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import events.AtomicFinishEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import events.UiEventHandler
import androidx.compose.ui.text.input.TextFieldValue

/** Shared callback; [handlerId] selects which behaviour [invoke] runs. */
class SearchSuggestionsHandler(
    @JvmField val target: Any?,
    @JvmField val handlerId: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (handlerId) {
            0 -> {
                p1 as AtomicFinishEvent
                val presenter = target as DirectDepositHowToEnrollPresenter
                presenter.atomic.initialize(presenter.context)
                presenter.postFlowState(EnrollmentStep.INITIAL, null)
                presenter.storedUser.updateValue(null)
                // The request runs on the io scheduler and delivers on the ui scheduler.
                // doOnSubscribe sets the Loading state before any result arrives, and errors go to
                // ErrorConsumer id 0 rather than to the success consumer.
                val disposable = presenter.savingsDirectDepositApiService.getManageDirectDepositMobile()
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .doOnSubscribe(LoadingStateConsumer(presenter))
                    .subscribe(DirectDepositSetupConsumer(presenter), ErrorConsumer(presenter, 0))
                presenter.disposables += disposable
                return Unit
            }
            1 -> {
                val dataModel = p1 as SearchV2SuggestionsDataModel
                val presenter = target as UniversalSearchPresenter
                if (dataModel is SearchV2SuggestionsDataModel.SearchV2SuggestionDataLoaded) {
                    // The state is updated before tracking, so the page view and impression are
                    // recorded only for a loaded result.
                    presenter.updateState(
                        UniversalSearchStateModel.copyWithDefaults(
                            presenter.stateModel, false, null, null, dataModel,
                            null, null, null, null, null, 8159
                        )
                    )
                    val searchPath = presenter.path
                    val referralProductArea = searchPath.referralProductArea
                    val universalSearchTracker = presenter.universalSearchTracker
                    universalSearchTracker.trackPageView(
                        AnalyticsEvent2.SEARCH_SUGGESTIONS_PAGE_VIEW,
                        PageExtensions.withArea(UniversalSearchTracker.SUGGESTIONS_PAGE, referralProductArea)
                    )
                    val trackerV3 = dataModel.trackerV3
                    val impressionMetadata = dataModel.trackerV3.impressionMetadata
                    // isSuggestedQuery is null whenever impressionMetadata is null, and that null
                    // is passed to the tracker as it is.
                    val isSuggestedQuery = impressionMetadata?.isSuggestedQuery
                    universalSearchTracker.trackSuggestedQueryImpression(trackerV3, searchPath.sessionId, isSuggestedQuery)
                } else if (dataModel is SearchV2SuggestionsDataModel.SearchV2SuggestionsNetworkError) {
                    presenter.onNetworkError(dataModel.errorResponse)
                } else {
                    // The three known result types are checked in turn; any other subtype throws
                    // NoWhenBranchMatchedException, as an exhaustive when over them would.
                    if (dataModel !is SearchV2SuggestionsDataModel.SearchV2SuggestionsServerError) {
                        throw NoWhenBranchMatchedException()
                    }
                    presenter.onError(dataModel.errorResponse)
                }
                return Unit
            }
            2 -> {
                val query = p1 as TextFieldValue
                val event = SearchPresenter.UiEvent.PerformSearch(query)
                (target as UiEventHandler<Any>).onEvent(event)
                return Unit
            }
            else -> {
                // The Int argument is only type-checked and is not passed on.
                p1 as Int
                (target as () -> Any?).invoke()
                return Unit
            }
        }
    }
}
