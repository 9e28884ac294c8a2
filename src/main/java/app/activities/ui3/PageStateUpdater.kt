/*
 * Chooses the placeholder state the page shows while activities load, and writes it straight to
 * page.uiState. In append mode the current items stay visible, with the next-page-loading flag on
 * and no next URL. Otherwise the whole list is swapped for a refreshing or a plain loading state
 * for the filter.
 */
package app.activities.ui3

import activity2.UserActivitiesState.ActivityFilter2
import app.activity.UserActivitiesListPageState
import app.activity.UserActivitiesListState
import app.activity.UserActivityItem
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PageStateUpdater<T : Any>(
    val page: UserActivitiesListPresenter,
    val appendMode: Boolean,
    val currentList: List<UserActivityItem>?,
    val activityFilter: ActivityFilter2,
    val showEmpty: Boolean
) : Consumer<T> {

    // Runs on subscription: puts the page into a loading state before results arrive
    override fun accept(t: T) {
        // Throws ClassCastException if the value is not a Disposable; nothing is read from it.
        t as Disposable
        val newPageState = if (appendMode) {
            val loadedState = UserActivitiesListState.LoadedState(
                currentList!!,
                true,
                null,
                activityFilter = activityFilter,
                showEducationalContent = page.isFilterHidden(activityFilter)
            )
            UserActivitiesListPageState.of(loadedState)
        } else {
            // showEmpty selects RefreshingState; otherwise LoadingState is shown.
            val initialState: UserActivitiesListState = if (showEmpty) {
                UserActivitiesListState.RefreshingState(activityFilter, page.isFilterHidden(activityFilter))
            } else {
                UserActivitiesListState.LoadingState(activityFilter, page.isFilterHidden(activityFilter))
            }
            UserActivitiesListPageState.of(initialState)
        }
        page.uiState.value = newPageState
    }

}
