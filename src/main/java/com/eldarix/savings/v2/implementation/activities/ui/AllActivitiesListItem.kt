/*
 * Rows of the flattened activities list: two section headers and one activity row type. The
 * headers are singletons, so the presenter can find a header with contains().
 */
package com.eldarix.savings.v2.implementation.activities.ui

import activity.UserActivity

sealed class AllActivitiesListItem {
  data object PendingTitle : AllActivitiesListItem()
  data object CompletedTitle : AllActivitiesListItem()
  data class ActivityListItem(val activity: UserActivity) : AllActivitiesListItem()
}
