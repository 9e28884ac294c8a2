/*
 * On subscription, turns on the loading indicator of the presenter's page; the Disposable itself
 * is not used.
 */
package app.home

import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStarter<T>(@JvmField val presenter: IAHomeFeedPresenter) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        presenter.page.setLoading(true)
    }
}
