/*
 * On subscription it sets the view model's loading and refreshing flags to true and ignores the
 * Disposable it is given.
 */
package app.injection3

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStarter(
  private val viewModel: ValviRoViewModel
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    viewModel.setLoading(true)
    viewModel.setRefreshing(true)
  }
}
