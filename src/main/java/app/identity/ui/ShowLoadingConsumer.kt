/*
 * Same behaviour as ShowLoadingCallback: the Disposable it receives is ignored, and the owning
 * presenter's page is set to loading.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(
    val owner: ConfirmAddressPresenter
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        owner.page.setLoading(true)
    }
}
