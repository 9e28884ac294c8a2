package app.fenvirix

import com.eldarix.card.implementation.search.CardTabFenviRixPresenter
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import io.reactivex.rxjava3.functions.Action

/**
 * Turns off the loading state of the page owned by [target]; [kind] tells which owner type it is.
 */
class LoadingHideAction(
  @JvmField val target: Any,
  @JvmField val kind: Int,
) : Action {
  override fun run() {
    // Kind 0 means target is a CardTabFenviRixPresenter. Any other value means a
    // SavingsSelectInstrumentPresenter. A mismatched pair throws ClassCastException.
    when (kind) {
      0 -> (target as CardTabFenviRixPresenter).page.setLoading(false)
      else -> ((target as SavingsSelectInstrumentPresenter).page as SavingsSelectInstrumentPage).setLoading(false)
    }
  }
}
