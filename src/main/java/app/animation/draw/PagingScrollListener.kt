/*
 * Requests the next page of savings activity when a RecyclerView nears its end. The loading flag
 * and previousTotal allow one request at a time, and a load counts as finished once the item count
 * grows.
 */
package app.animation.draw

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class PagingScrollListener(
  private val layoutManager: LinearLayoutManager,
  private val pagingListener: SavingsTransactionListPage,
) : RecyclerView.OnScrollListener() {

  /**
   * Item count recorded when the last load finished; a larger count means new items arrived.
   */
  private var previousTotal = 0
  private var loading = true

  override fun onScrolled(
    recyclerView: RecyclerView,
    dx: Int,
    dy: Int,
  ) {
    super.onScrolled(recyclerView, dx, dy)

    val visibleItemCount: Int = layoutManager.childCount
    val totalItemCount: Int = layoutManager.itemCount
    val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()

    if (loading) {
      if (totalItemCount > previousTotal) {
        loading = false
        previousTotal = totalItemCount
      }
    }

    // Example: with 40 items, first visible 25 and 6 visible, 40 <= 41, so the next page is
    // requested.
    if (!loading &&
        (totalItemCount <= firstVisibleItem + visibleItemCount + VISIBLE_THRESHOLD)
    ) {
      loading = true
      val presenter = pagingListener.presenter
      val nextPage = presenter.nextPageToken
      // Only fetch when there is a next page to load
      if (!nextPage.isNullOrEmpty()) {
        // Runs on the presenter's IO scheduler and delivers on its UI scheduler; an error clears
        // the flag so a later scroll can retry.
        presenter.savingsGateway.getSavingsActivityFromNextPage(nextPage)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .subscribeBy(
            onError = { loading = false },
            onSuccess = { presenter.onNextPageLoaded(it) },
          )
          .addTo(presenter.disposables)
      }
    }
  }

  companion object {
    private const val VISIBLE_THRESHOLD = 10
  }
}
