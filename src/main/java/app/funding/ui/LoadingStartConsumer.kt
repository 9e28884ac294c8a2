/*
 * RxJava consumer that sets the ConfirmIncomeComposePresenter view model to loading on each item.
 * The item is cast to Disposable, so any other type throws ClassCastException.
 */
package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer<T : Any>(
  val page: ConfirmIncomeComposePresenter,
) : Consumer<T> {
  override fun accept(it: T) {
    val componentDisposable = it as Disposable
    page.viewModel.setLoading(true)
  }
}
