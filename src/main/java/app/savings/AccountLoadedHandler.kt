package app.savings

import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter

/** The savings account (and its summary) loaded: the instrument list loads next. */
class AccountLoadedHandler(private val presenter: SavingsSelectInstrumentPresenter) : (Any?) -> Unit {
  override fun invoke(summary: Any?) {
    presenter.loadInstruments()
  }
}
