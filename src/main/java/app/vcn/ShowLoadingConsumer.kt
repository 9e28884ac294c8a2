/*
 * Ignores the Disposable it receives and sets the presenter's page state to a new loading state,
 * doing the same work as ResetPageStateConsumer.
 */
package app.vcn

import com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import vcn.unloadrelease.UnloadReleaseState

class ShowLoadingConsumer(private val viewModel: ReleasePresenter) : Consumer<Disposable> {
    @Throws(Throwable::class)
    override fun accept(disposable: Disposable) {
        val uiState = viewModel.uiState
        // Reads the current value and writes back a copy, so fields other than pageState stay as
        // they were.
        uiState.value = uiState.value.copy(
            pageState = UnloadReleaseState.VcnUnloadReleaseStateLoading()
        )
    }
}
