/*
 * Consumer that switches the presenter's page loading indicator on when it receives a Disposable,
 * as a subscription callback does; DismissLoadingAction switches it back off.
 */
package app.savings.documents

import com.eldarix.savings.implementation.documents.SavingsDocumentListPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer<T : Any>(owner: SavingsDocumentListPresenter) : Consumer<T> {
  private val owner: SavingsDocumentListPresenter

  init {
    this.owner = owner
  }

  override fun accept(value: T) {
    (value as Disposable?)
    owner.page.setLoading(true)
  }
}
