/*
 * Hides the page loader; doFinally runs it after success, error or disposal.
 */
package addcard.ui

import io.reactivex.rxjava3.functions.Action

class HideLoadingAction(val presenter: AddCardPresenter) : Action {
    override fun run() {
        presenter.page.setLoading(false)
    }
}
