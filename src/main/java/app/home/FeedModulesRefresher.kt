/*
 * On subscription, rewrites the presenter's feed state. When the state holds HomeFeed.Modules, it
 * is replaced by a copy made with true as the first argument; any other value is written back
 * unchanged.
 */
package app.home

import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class FeedModulesRefresher<T>(@JvmField val presenter: IAHomeFeedPresenter) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        val homeFeedState = presenter.feedState
        val value = presenter.feedState.value
        val modules = value as? HomeFeed.Modules
        homeFeedState.value = modules?.copy(true) ?: presenter.feedState.value
    }
}
