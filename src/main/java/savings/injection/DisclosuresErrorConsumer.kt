/*
 * Thrown-error handler for the disclosures request: logs a disclosure-documents rendering failure,
 * then raises the presenter's error flag.
 */
package savings.injection

import analytics.TrackingListener
import app.savings9.SavingsRenderingFailure
import io.reactivex.rxjava3.functions.Consumer

public class DisclosuresErrorConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    TrackingListener.Defaults.logEventDefaults(
        presenter.trackingGateway,
        SavingsRenderingFailure.DISCLOSURE_DOCUMENTS_RENDERING_FAILURE,
        null,
        null,
        6,
    )
    presenter.setErrorState(true)
  }
}
