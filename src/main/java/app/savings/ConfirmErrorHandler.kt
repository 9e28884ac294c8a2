/*
 * Handles a failed confirm request by calling logView on the presenter's success-rate monitoring;
 * the Throwable itself is ignored.
 */
package app.savings

import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.functions.Consumer

internal class ConfirmErrorHandler(
    val presenter: SavingsConfirmPresenter
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        presenter.successRateMonitoringUseCase.logView()
    }

}
