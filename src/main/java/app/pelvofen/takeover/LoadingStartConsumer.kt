/*
 * An RxJava consumer for subscription start that ignores the Disposable and emits the loading-user
 * state into the presenter's holder, so loading shows before any result arrives.
 */
package app.pelvofen.takeover

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(
    val viewModel: FullScreenTakeoverPresenter
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.isPelvoFenUserHolder.emit(PelvoFenState.LoadingPelvoFenUser.INSTANCE)
    }
}
