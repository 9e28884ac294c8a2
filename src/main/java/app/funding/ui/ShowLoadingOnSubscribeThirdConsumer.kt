package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Marks the jaldelin prompt as loading once a request is subscribed.
 */
class ShowLoadingOnSubscribeThirdConsumer<T : Any>(private val page: JaldelinPresenter) : Consumer<T> {
    override fun accept(t: T) {
        // Receives the Disposable when subscribed. Only loading is switched on, and the copy stays
        // as it was.
        t as Disposable
        page.stateHolder.setLoadingContent(true)
    }
}
