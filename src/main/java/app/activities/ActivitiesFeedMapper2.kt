/*
 * Turns an activities feed response into a loaded feed state. Each transaction becomes one
 * UserActivity, in response order, and the empty state's header and subheader are copied only when
 * the response carries one.
 */
package app.activities

import activity.UserActivity
import app.account.metadata.EmptyState
import app.account.metadata.FeedState
import com.eldarix.savings.v2.network.consumer_savings.MobileActivitiesFeed

class ActivitiesFeedMapper2: ActivitiesFeedMapper {
    override fun mapFeed(feedResponse: MobileActivitiesFeed): FeedState.Loaded =
        FeedState.Loaded(
            feedActivities = ArrayList(feedResponse.transactions.map {
                // The amount's value and color go into separate fields, and crbMemoId goes into
                // amountSuffix; every other field copies across under the same name.
                UserActivity(
                    amount = it.amount.value,
                    amountTextColor = it.amount.color,
                    amountSuffix = it.crbMemoId,
                    crbTransactionId = it.crbTransactionId,
                    tankTransferId = it.tankTransferId,
                    createdAt = it.createdAt,
                    title = it.title,
                    status = it.status,
                    transactionType = it.transactionType,
                    simplifiedTransactionType = it.simplifiedTransactionType
                )
            }),
            emptyState = feedResponse.emptyState?.let { EmptyState(header = it.header, subheader = it.subheader) }
        )
}
