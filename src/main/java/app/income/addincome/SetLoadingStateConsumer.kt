/*
 * Marks the page as loading when the submit request subscribes, and keeps the other state fields
 * through copy.
 */
package app.income.addincome

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class SetLoadingStateConsumer(private val viewModel: AddIncomeViewModel) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    viewModel.pageStateHolder.value = viewModel.pageStateHolder.value.copy(pageState = LoadState.Loading.instance)
  }
}
