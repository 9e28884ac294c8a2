/*
 * RxJava consumer that puts the IncomeComposeStore view model into loading each time an item
 * arrives.
 */
package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class IncomeLoadingConsumer<T : Any>(
  val page: IncomeComposeStore,
) : Consumer<T> {
  override fun accept(it: T) {
    // The item must be a Disposable, or the cast throws.
    val resultDisposable = it as Disposable
    page.viewModel.setLoading(true)
  }
}
