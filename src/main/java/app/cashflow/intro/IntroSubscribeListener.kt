/*
 * Takes the Disposable handed over when a subscription starts and only tells the presenter to show
 * its loading state.
 */
package app.cashflow.intro

import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class IntroSubscribeListener<T>(private val presenter: CashflowIntroPresenter) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.showLoading()
  }
}
