package app.renlevel

import com.eldarix.checkout.implementation.compose.pages.LoanAmountPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Marks the current prequals as loading once the request is subscribed.
 */
class ShowLoadingConsumer(
  private val viewModel: LoanAmountPresenter,
) : Consumer<Disposable> {

  /**
   * Runs on subscription, before any response, and ignores the disposable.
   */
  override fun accept(disposable: Disposable) {
    viewModel.viewModel.setCurrentPrequalsLoading(true)
  }
}
