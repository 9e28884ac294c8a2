/*
 * On subscribe, turns on the savings home page's loading indicator by casting loadingState to
 * SavingsHomePageV2; the Disposable is ignored.
 */
package savings.home

import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingVisibilityHandler<T>(
    private val presenter: SavingsHomePresenter,
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        (presenter.loadingState as SavingsHomePageV2).setLoading2(true)
    }
}
