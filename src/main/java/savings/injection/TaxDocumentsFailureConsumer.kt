package savings.injection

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
    presenter.trackingListener.track(SavingsRenderingFailure.TAX_DOCUMENTS_RENDERING_FAILURE)
    presenter.isErrorState = true
  }
}
