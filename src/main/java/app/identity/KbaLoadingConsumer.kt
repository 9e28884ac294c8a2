/*
 * An Rx doOnSubscribe-style hook: when a subscription starts, it sets isLoading to true in the KBA
 * view model's page state.
 */
package app.identity

import com.eldarix.identity.shared.pages.compose.KbaPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class KbaLoadingConsumer(
    private val pageStateHolder: KbaPresenter,
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        val pageState = pageStateHolder.viewModel.pageState
        // copy keeps every other field, so only the loading flag changes.
        pageState.value = pageState.value.copy(isLoading = true)
    }
}
