/*
 * An Rx Action that, when run, clears the confirm-address page's loading state through the owning
 * presenter.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter
import io.reactivex.rxjava3.functions.Action

class HideLoadingAction2(
    val owner: ConfirmAddressPresenter
) : Action {
    override fun run() {
        owner.page.setLoading(false)
    }
}
