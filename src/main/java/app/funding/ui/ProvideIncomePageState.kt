/*
 * Immutable snapshot of the provide-income page: a loading flag, its copy texts, an optional
 * action button text and underwriting URL, and a currency unit and money formatter.
 */
package app.funding.ui

import app.money.MoneyFormatter
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import org.joda.money.CurrencyUnit

data class ProvideIncomePageState(
  val isLoadingContent: Boolean,
  val title: AffirmCopy,
  val body: AffirmCopy,
  val fieldPrompt: AffirmCopy,
  val toolTip: AffirmCopy,
  val actionButtonText: AffirmCopy?,
  val buttonText: AffirmCopy,
  val startUnderwritingUrl: PfUrl?,
  val currencyUnit: CurrencyUnit,
  val moneyFormatter: MoneyFormatter,
)
