/*
 * Holds the provide-income page state in a Compose MutableState, so readers of state recompose
 * when it is replaced. The page starts out not loading. setLoading swaps in a new state that
 * copies every other field from the current one.
 */
package app.funding.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.money.MoneyFormatter
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import org.joda.money.CurrencyUnit

class ProvideIncomeViewModel(
  title: AffirmCopy,
  body: AffirmCopy,
  fieldPrompt: AffirmCopy,
  toolTip: AffirmCopy,
  actionButtonText: AffirmCopy? = null,
  buttonText: AffirmCopy,
  startUnderwritingUrl: PfUrl? = null,
  currencyUnit: CurrencyUnit,
  val moneyFormatter: MoneyFormatter,
) {
  /**
   * The initial isLoadingContent is false, and the constructor arguments fill in every other
   * field.
   */
  val state: MutableState<ProvideIncomePageState> = mutableStateOf(ProvideIncomePageState(false,
      title, body, fieldPrompt, toolTip, actionButtonText, buttonText, startUnderwritingUrl, currencyUnit,
      moneyFormatter))

  fun setLoading(isLoading: Boolean) {
    val pageState = this.state
    val currentState = pageState.value
    // A new object is assigned instead of mutating fields, because MutableState notifies readers
    // only on assignment. Repeating the same flag produces an equal data class, which the default
    // structural policy treats as no change.
    pageState.value = ProvideIncomePageState(isLoading,
        currentState.title, currentState.body, currentState.fieldPrompt, currentState.toolTip,
        currentState.actionButtonText, currentState.buttonText, currentState.startUnderwritingUrl,
        currentState.currencyUnit, currentState.moneyFormatter)
  }
}
