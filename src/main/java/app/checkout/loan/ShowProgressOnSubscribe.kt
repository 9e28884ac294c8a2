/*
 * Rx subscription hook that sets the view model to loading content as soon as a subscriber
 * attaches, before any result arrives.
 */
package app.checkout.loan

import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

public class ShowProgressOnSubscribe(
  public val page: CardTabLoanAmountPresenter,
) : Consumer<Disposable> {
  public override fun accept(it: Disposable) {
    this@ShowProgressOnSubscribe.page.viewModel.setLoadingContent(true)
  }
}
