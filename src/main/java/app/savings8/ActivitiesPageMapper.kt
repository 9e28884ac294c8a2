/*
 * Turns one mobile activities page into a loaded activity state. Pending and non-pending
 * transactions are each mapped item by item, in order, and the page's hasNextPage flag is carried
 * over.
 */
package app.savings8

import activity.ActivityState
import com.eldarix.savings.v2.network.consumer_savings.MobileActivitiesListPage

class ActivitiesPageMapper : ActivitiesListMapper {

  override fun map(mobileActivitiesListPage: MobileActivitiesListPage): ActivityState.LoadedState {
    return ActivityState.LoadedState(
        mobileActivitiesListPage.pendingTransactions.map(ActivityTransactionMapper::map),
        mobileActivitiesListPage.nonPendingTransactions.map(
            ActivityTransactionMapper::map
        ),
        mobileActivitiesListPage.paginationMetadata.hasNextPage
    )
  }
}
