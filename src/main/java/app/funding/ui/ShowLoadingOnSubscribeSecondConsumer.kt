package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Marks the jaldelin prompt as loading once a request is subscribed.
 */
class ShowLoadingOnSubscribeSecondConsumer<T : Any>(private val page: JaldelinPresenter) : Consumer<T> {
    override fun accept(t: T) {
        // Runs once per subscription with its Disposable. It raises the loading flag and leaves
        // the prompt copy untouched.
        t as Disposable
        page.stateHolder.setLoadingContent(true)
    }
}
