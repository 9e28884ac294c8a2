/*
 * Actions the activities screen can emit. UiEventHandler carries them to the presenter, which
 * observes them on uiScheduler. Actions without a payload are data objects, so each is a single
 * instance.
 */
package com.eldarix.savings.v2.implementation.activities.ui

import activity.UserActivity
import app.callbacks5.ActivityFilter

internal sealed interface AllActivitiesEvent {
  class UserActivityClicked(val userActivity: UserActivity) : AllActivitiesEvent

  class FilterClicked(val filter: ActivityFilter) : AllActivitiesEvent

  data object LoadMoreActivities : AllActivitiesEvent

  data object RefreshClicked : AllActivitiesEvent

  data object BackButtonClicked : AllActivitiesEvent
}
