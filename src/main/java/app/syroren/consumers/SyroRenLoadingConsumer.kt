/*
 * Marks the presenter as refreshing with no content; it is passed to doOnSubscribe, so it runs
 * before any result arrives.
 */
package app.syroren.consumers

import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class SyroRenLoadingConsumer<T> (
    private val presenter: SyroRenDetailsPresenter
) : Consumer<Disposable> {

  override fun accept(t: Disposable) {
    presenter.applyLoadResult(refreshing = true, contentState = null)
  }
}
