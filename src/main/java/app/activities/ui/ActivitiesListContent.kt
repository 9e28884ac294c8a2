/*
 * Wraps a list of activity items as a lazy-list builder, so it can be passed wherever a
 * LazyListScope lambda is expected.
 */
package app.activities.ui

import androidx.compose.foundation.lazy.LazyListScope
import activity2.UserActivitiesState.ActivityFilter2
import app.activity.UserActivityItem
import events.UiEventHandler

class ActivitiesListContent(
  val items: List<UserActivityItem>,
  val uiEventHandler: UiEventHandler<Any>,
  val label: String,
  val category: ActivityFilter2,
)
: (LazyListScope) -> Unit {
  override fun invoke(listScope: LazyListScope) {
    // Each row receives the whole list and its index rather than the item itself.
    listScope.items(items.size) { index ->
      ActivitiesListItem(items, uiEventHandler, label, category, index)
    }
  }
}
