/*
 * Rx Consumer that puts the presenter's page into loading state each time it receives a
 * Disposable, as Rx does on subscription. The Disposable is not used.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.CreateUserPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class CreateUserShowDisposableConsumerAlt(private val presenter: CreateUserPresenter) : Consumer<Disposable> {
  override fun accept(t: Disposable) {
    presenter.page.setLoading(true)
  }
}
