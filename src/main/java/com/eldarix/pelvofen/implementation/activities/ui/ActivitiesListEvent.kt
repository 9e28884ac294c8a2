/*
 * Sealed set of user events for the activities list, published through the page's UiEventHandler
 * and passed to the presenter's onEvent. Data objects and data classes compare by value.
 * ActivityClicked, the filter events, Refresh and LoadNextPage are plain classes, so two instances
 * compare by identity.
 */
package com.eldarix.pelvofen.implementation.activities.ui

import activity2.UserActivitiesState
import app.activity.UserActivityItem
import com.eldarix.network.response.ErrorResponse
import app.network.result.ApiResult

sealed interface ActivitiesListEvent {
  data object BackButtonClicked : ActivitiesListEvent

  data class ShowDataLoadError(val errorResponse: ApiResult.ApiFailure<ErrorResponse>) : ActivitiesListEvent

  class ActivityClicked(
    val activityType: UserActivitiesState.ActivityType,
    val activityId: String,
  ) : ActivitiesListEvent

  data object UserClosedEducationalContent : ActivitiesListEvent

  class FilterSelected(val filter: UserActivitiesState.ActivityFilter2) : ActivitiesListEvent

  class FilterCleared(val filter: UserActivitiesState.ActivityFilter2) : ActivitiesListEvent

  /** A pull to refresh of the list under [filter]. */
  class Refresh(val filter: UserActivitiesState.ActivityFilter2) : ActivitiesListEvent

  /**
   * Holds the already loaded list and the active filter next to the URL of the following page.
   */
  class LoadNextPage(
    val nextPageUrl: String,
    val currentList: List<UserActivityItem>,
    val currentFilter: UserActivitiesState.ActivityFilter2,
  ) : ActivitiesListEvent
}
