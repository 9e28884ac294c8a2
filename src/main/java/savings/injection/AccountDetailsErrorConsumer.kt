/*
 * Failure handler for the account-details fetch: logs an account-details rendering failure, then
 * raises the presenter's error flag.
 */
package savings.injection

import analytics.TrackingListener
import app.savings9.SavingsRenderingFailure
import io.reactivex.rxjava3.functions.Consumer

public class AccountDetailsErrorConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    TrackingListener.Defaults.logEventDefaults(
        presenter.trackingGateway,
        SavingsRenderingFailure.ACCOUNT_DETAILS_RENDERING_FAILURE,
        null,
        null,
        6,
    )
    // Stays true until a HideBottomSheet event clears it.
    presenter.setErrorState(true)
  }
}
