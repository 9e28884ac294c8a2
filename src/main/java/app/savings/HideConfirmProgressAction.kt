/*
 * An Rx Action that sets the confirmation page's loading indicator to hidden when run.
 */
package app.savings

import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.functions.Action

class HideConfirmProgressAction(val presenter: SavingsConfirmPresenter) : Action {
    override fun run() {
        presenter.page.setLoadingVisible(false)
    }
}
