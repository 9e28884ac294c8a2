/*
 * Reacts to activities-screen events by changing the presenter's paging and query state and
 * starting loads or navigation. Load-more advances the page, while refresh and filter selection
 * reset paging to page 1 and clear the three item lists before loading, so results are rebuilt
 * rather than appended. Activity taps track an event and open transaction details only when
 * identifiers are present.
 */
package app.callbacks5

import app.savings9.SavingsEvents
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesEvent
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

internal class UiEventConsumer<T : Any>(private val viewModel: AllActivitiesPresenter) : Consumer<T> {

    override fun accept(t: T) {
        (t as AllActivitiesEvent).let { event ->
            when (event) {
                AllActivitiesEvent.LoadMoreActivities -> {
                    // Increment before loading, so the request asks for the next page, e.g. page 2
                    // after page 1.
                    viewModel.pageNumber++
                    viewModel.loadActivities(viewModel.pageNumber, viewModel.searchQuery)
                }
                is AllActivitiesEvent.UserActivityClicked -> {
                    viewModel.trackingGateway.trackEvent(
                        SavingsEvents.affirmMoneyIndividualActivityTap,
                        SavingsEvents.affirmMoneyActivityPage
                    )

                    val userActivity = event.userActivity

                    val extras = mutableMapOf<String, String>()
                    // Spaces become underscores, e.g. "Direct deposit" gives "Direct_deposit".
                    extras["transaction_type"] = userActivity.transactionType.replace(" ", "_")

                    // Each optional id is added only when non-null; amountSuffix is stored under
                    // the memo key.
                    userActivity.crbTransactionId?.let {
                        extras["crb_transaction_id"] = it
                    }

                    userActivity.amountSuffix?.let {
                        extras["crb_memo_id"] = it
                    }

                    userActivity.tankTransferId?.let {
                        extras["tank_transfer_id"] = it
                    }

                    // transaction_type is always present, so a size above 1 means at least one id
                    // was added; with none, the tap only tracks.
                    if (extras.size > 1) {
                        viewModel.page.showItem(
                            viewModel.transactionDetailsPathProvider.create(
                                { },
                                { hasActivities: Any?, id: Any? ->
                                    // Case 0 of the merged ResultHandler: only an explicit true
                                    // opens the loan, and then id must be non-null.
                                    if (hasActivities as Boolean? == true) {
                                        val path = viewModel.loanPathProvider.loanDetail(0, (id as String?)!!)
                                        viewModel.page.showItem(path, NavigationMode.APPEND)
                                    }
                                },
                                extras
                            ), NavigationMode.APPEND
                        )
                    }
                }
                AllActivitiesEvent.BackButtonClicked -> viewModel.page.restartFlow()
                AllActivitiesEvent.RefreshClicked -> {
                    // Reset to page 1 and clear the lists so the refreshed first page is not
                    // merged into stale items.
                    viewModel.pageNumber = 1

                    viewModel.activities.clear()
                    viewModel.pendingItems.clear()
                    viewModel.completedItems.clear()

                    viewModel.loadActivities(viewModel.pageNumber, viewModel.searchQuery)
                }
                is AllActivitiesEvent.FilterClicked -> {
                    // The chosen filter value becomes the query for this and later loads,
                    // including load-more.
                    viewModel.searchQuery = event.filter.value
                    viewModel.pageNumber = 1

                    viewModel.activities.clear()
                    viewModel.pendingItems.clear()
                    viewModel.completedItems.clear()

                    viewModel.loadActivities(viewModel.pageNumber, viewModel.searchQuery)

                    viewModel.trackingGateway.trackEvent(SavingsEvents.affirmMoneyActivityPageDdFilterTap, SavingsEvents.affirmMoneyActivityPage)
                }
            }
        }
    }
}
