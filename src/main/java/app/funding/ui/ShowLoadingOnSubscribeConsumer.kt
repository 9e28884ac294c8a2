package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Marks the declined page as loading once the credit info request is subscribed.
 */
class ShowLoadingOnSubscribeConsumer<T : Any>(private val page: GuaranteeDeclinedPresenter) : Consumer<T> {
    /**
     * Receives the upstream Disposable on subscribe. The cast only checks its type before the
     * loading flag is raised.
     */
    override fun accept(t: T) {
        t as Disposable
        page.isLoading.value = true
    }
}
