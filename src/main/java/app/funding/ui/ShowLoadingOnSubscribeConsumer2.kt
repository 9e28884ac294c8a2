package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Marks the jaldelin prompt as loading once a request is subscribed.
 */
class ShowLoadingOnSubscribeConsumer2<T : Any>(private val page: JaldelinPresenter) : Consumer<T> {
    override fun accept(t: T) {
        // Called with the upstream Disposable on subscribe. Only the loading flag changes, and the
        // copy is kept.
        t as Disposable
        page.stateHolder.setLoadingContent(true)
    }
}
