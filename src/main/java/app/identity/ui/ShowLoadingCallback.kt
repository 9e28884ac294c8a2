/*
 * Takes a Disposable, as an RxJava subscribe hook does, ignores it, and sets the confirm-address
 * page's loading state to true.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingCallback(
    val owner: ConfirmAddressPresenter
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        owner.page.setLoading(true)
    }
}
