/*
 * Turns one activities API result into page state for the presenter. A success body is mapped item
 * by item into list entries, plus optional title, description and call-to-action copy. A failure
 * becomes a load-error state, and the presenter's uiMapper then turns either case into a list
 * state. With a currentList the new page is appended to it. Otherwise the mapped state replaces
 * the page and, after the first load, a screen-view event is tracked.
 */
package app.activities.ui3

import activity2.UserActivitiesState
import activity2.UserActivitiesState.ActivityFilter2
import app.activity.UserActivitiesListPageState
import app.activity.UserActivitiesListState
import app.activity.UserActivityItem
import app.activity.mapping.ActivityMapper
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import analytics.dplus.PelvoFenEvents
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPresenter
import com.eldarix.pelvofen.network.activitiesv3.ACHTransferPreview
import com.eldarix.pelvofen.network.activitiesv3.ActivitiesResponse
import com.eldarix.pelvofen.network.activitiesv3.BNPLLoanPreview
import com.eldarix.pelvofen.network.activitiesv3.TransactionPreview
import io.reactivex.rxjava3.functions.Consumer

class ActivitiesResponseHandler<T : Any>(
    val page: UserActivitiesListPresenter,
    val activityFilter: ActivityFilter2,
    val currentList: List<UserActivityItem>?,
    val isInitialLoad: Boolean
) : Consumer<T> {

    override fun accept(t: T) {
        // Any value that is not an ApiResult throws ClassCastException here, so T only satisfies
        // the Consumer signature.
        val apiResult = t as ApiResult<*, *>
        val state = when (apiResult) {
            is ApiResult.SuccessResponse<*> -> {
                // A success with a null body throws here because of the non-null assertion.
                val activitiesResponse =
                    apiResult.body!! as ActivitiesResponse
                val userActivities = activitiesResponse.activities.mapTo(ArrayList()) {
                    when (it) {
                        is ACHTransferPreview -> ActivityMapper.map(it)
                        is TransactionPreview -> ActivityMapper.map(it)
                        is BNPLLoanPreview -> ActivityMapper.map(it)
                    }
                }
                // When copy is absent, title, description and cta are all passed on as null.
                val copy = activitiesResponse.copy
                UserActivitiesState.DataAvailable(
                    userActivities,
                    activitiesResponse.nextPage,
                    copy?.title,
                    copy?.description,
                    copy?.cta
                )
            }
            is ApiResult.ApiFailure<*> -> UserActivitiesState.DataLoadError(apiResult as ApiResult.ApiFailure<ErrorResponse>)
        }

        val pageState = page.uiMapper.create(
            state,
            activityFilter,
            page.isFilterHidden(activityFilter),
            page.localeResolver,
            page.moneyFormatterConfiguration
        )

        if (currentList != null) {
            // Appending a page: keep the current items and add the newly loaded ones
            val newList = mutableListOf<UserActivityItem>()
            var nextPageUrl: String? = null
            // Any other state, such as a load error on a later page, appends nothing and leaves
            // nextPageUrl null, so the list keeps its items and paging stops.
            if (pageState is UserActivitiesListState.LoadedState) {
                pageState.userActivities?.let { userActivities ->
                    if (userActivities.isNotEmpty()) {
                        newList.addAll(userActivities)
                        // The next URL is kept only when the page had items, so an empty page ends
                        // paging even if the server sent a URL.
                        nextPageUrl = pageState.nextPageUrl
                    }
                }
            }
            // The false second argument clears the next-page-loading flag; for example, 20 current
            // items plus 10 loaded gives a list of 30.
            val newLoadedState = UserActivitiesListState.LoadedState(
                currentList + newList,
                false,
                nextPageUrl,
                activityFilter = activityFilter,
                showEducationalContent = page.isFilterHidden(activityFilter)
            )
            page.uiState.value = UserActivitiesListPageState.of(newLoadedState)
        } else {
            page.uiState.value = UserActivitiesListPageState.of(pageState)
            // Only the replace path after the initial load tracks a view, so appended pages never
            // send one.
            if (!isInitialLoad && pageState is UserActivitiesListState.LoadedState) {
                if (pageState.userActivities != null && pageState.userActivities!!.isNotEmpty()) {
                    page.trackingGateway.trackScreenView(
                        PelvoFenEvents.dplusAllTxnsListView
                    )
                } else {
                    page.trackingGateway.trackScreenView(
                        PelvoFenEvents.dplusAllTxnsEmptyState
                    )
                }
            }
        }
    }
}
