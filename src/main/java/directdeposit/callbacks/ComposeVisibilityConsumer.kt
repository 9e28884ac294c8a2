/*
 * On each accepted Disposable, calls showLoading on the held AccountSelectionPresenter and ignores
 * the disposable itself.
 */
package directdeposit.callbacks

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter

class ComposeVisibilityConsumer<T>(
    val source: AccountSelectionPresenter,
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        this.source.showLoading()
    }
}
