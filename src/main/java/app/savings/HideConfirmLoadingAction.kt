/*
 * An Rx Action that hides the confirmation page's loading indicator each time it runs.
 */
package app.savings

import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.functions.Action

class HideConfirmLoadingAction(val presenter: SavingsConfirmPresenter) : Action {
    override fun run() {
        presenter.page.setLoadingVisible(false)
    }
}
