/*
 * Builds the initial loan amount page state from the presenter's page data, localized strings,
 * locale-based currency and formatters. A scraped cart total, when present, preloads the entered
 * amount. The max amount and current prequals support depend on feature flags.
 */
package app.renlevel

import app.feature.flags.MaxLoanAmountFeature
import app.featureflags2.isFeatureOn
import app.loanamount.CurrentPrequalsData
import app.loanamount.LoanAmountViewModel
import checkout.flow.StringIds
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPresenter
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.shared.models.Amount
import featureflags.JaldelinEnterAmountFlag
import org.joda.money.CurrencyUnit

@Suppress("MaxLineLength")
/**
 * Factory to create initial state for loan amount ui updates
 */
class LoanAmountStateFactory(
  private val viewModel: LoanAmountPresenter,
  private val subpath: String,
) : () -> LoanAmountViewModel {
  override fun invoke(): LoanAmountViewModel = with(viewModel) {
    val pageData = loanAmountData.loanAmountPageData
    val enteredAmount = pageData.scrapedCartTotal?.let {
      // The "$" prefix is fixed, so a total of 49.99 becomes "$49.99" with raw value 49.99,
      // whatever the locale's currency.
      val instructionText = "\$" + it
      val amount = Amount(
        formatted = instructionText,
        rawValue = it.toDouble(),
      )
      amount
    } ?: Amount()

    LoanAmountViewModel(
      stringGetter.get(StringIds.adaptive_checkout_loan_amount_page_title_manual_entry),
      AffirmCopy.AffirmMark(stringGetter.get(StringIds.adaptive_checkout_loan_amount_page_description)),
      pageData.merchant?.name,
      pageData.minAmount,
      pageData.getMaxAmount(experimentation.isFeatureOn(MaxLoanAmountFeature.INSTANCE)),
      pageData.remainingAmount,
      CurrencyUnit.of(localeResolver.locale),
      moneyFormatter,
      affirmCopyParser,
      localeResolver.locale,
      pageData.coreJaldelinAmount,
      enteredAmount,
      this@LoanAmountStateFactory.subpath,
      CurrentPrequalsData(
        experimentation.isFeatureOn(JaldelinEnterAmountFlag.INSTANCE) &&
          merchantAri in CurrentPrequalsData.placeholders,
      ),
    )
  }
}
