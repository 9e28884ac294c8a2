/*
 * Handles an activity error reason. If the transaction preview is already loaded and its activity
 * list is empty, the activity timeline is hidden. The reason is then always reported as an
 * IllegalStateException.
 */
package app.card

import app.loading.Loaded
import app.loading.LoadStateUtils.getLoadedDataOrNull
import app.network.result.getOrNull
import com.eldarix.pelvofen.network.activitiesv3.CardTabTransactionsPreviewResponse

internal class EmptyActivityErrorHandler(
    val presenter: CardCheckoutPresenter
) : (String) -> Unit {

    override fun invoke(reason: String) {
      val response: CardTabTransactionsPreviewResponse? =
          presenter.state.transactionPreviewsRequestState?.getLoadedDataOrNull()?.getOrNull()
      if (response != null) {
        val activities = response.activities
        // A null activity list leaves the timeline flag untouched; only an empty, non-null list
        // sets it to Loaded(false).
        if (activities != null && activities.isEmpty()) {
          presenter.reduce(presenter.state.copy(shouldShowActivityTabTimeline = Loaded(false)))
        }
      }

      presenter.selmeMexRepository.reportError(IllegalStateException(reason))
    }
  }
