/*
 * Snapshot of the activities screen: page state, the flattened list with headers, pending and
 * completed items, filter options, the preselected filter and the next-page flag. The defaults
 * give a loading screen with nothing listed.
 */
package com.eldarix.savings.v2.implementation.activities.ui

import activity.UserActivity
import app.callbacks5.ActivityFilter

data class AllActivitiesState(
  val pageState: AllActivitiesState2 = AllActivitiesState2.Loading.INSTANCE,
  val allActivities: List<AllActivitiesListItem> = emptyList(),
  val nextPage: Boolean = false,
  val filters: List<ActivityFilter> = emptyList(),
  val defaultFilterValue: String? = null,
  val initialLoading: Boolean = true,
  val pendingActivities: List<UserActivity> = emptyList(),
  val completedActivities: List<UserActivity> = emptyList(),
)
