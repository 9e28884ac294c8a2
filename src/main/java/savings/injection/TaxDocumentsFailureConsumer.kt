package savings.injection

import analytics.TrackingListener
import app.savings9.SavingsRenderingFailure
import io.reactivex.rxjava3.functions.Consumer

/**
 * Tracks a failed tax documents request and shows the error state.
 */
class TaxDocumentsFailureConsumer<T : Any>(
  private val presenter: SavingsManagementPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    // Anything other than a Throwable throws ClassCastException, so only error values may be
    // passed in.
    t as Throwable
    TrackingListener.Defaults.logEventDefaults(
        presenter.trackingGateway, SavingsRenderingFailure.TAX_DOCUMENTS_RENDERING_FAILURE, null, null, 6,
    )
    presenter.setErrorState(true)
  }
}
