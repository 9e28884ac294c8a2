/*
 * Thrown-error handler for the direct-deposit request: raises the error flag without logging an
 * event.
 */
package savings.injection

import io.reactivex.rxjava3.functions.Consumer

public class ErrorResetConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    presenter.setErrorState(true)
  }
}
