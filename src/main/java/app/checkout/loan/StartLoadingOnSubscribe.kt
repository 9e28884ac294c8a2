/*
 * Rx subscription hook that sets current prequals loading on the presenter's view model the moment
 * a subscription starts.
 */
package app.checkout.loan

import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

public class StartLoadingOnSubscribe(
  public val page: CardTabLoanAmountPresenter,
) : Consumer<Disposable> {
  public override fun accept(it: Disposable) {
    this@StartLoadingOnSubscribe.page.viewModel.setCurrentPrequalsLoading(true)
  }
}
