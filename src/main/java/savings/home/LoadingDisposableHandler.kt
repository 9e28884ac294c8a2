/*
 * When a subscription starts, sets the presenter's activities feed state to Loading before any
 * result arrives; the Disposable argument is not read.
 */
package savings.home

import app.account.metadata.FeedState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingDisposableHandler<T>(
    private val presenter: SavingsHomePresenter,
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        presenter.setState(
            presenter.getState().copy(
                activitiesFeedStateModel = FeedState.Loading,
            )
        )
    }
}
