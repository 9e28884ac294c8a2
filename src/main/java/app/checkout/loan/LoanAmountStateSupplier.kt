/*
 * Supplies on demand one of three values picked by the integer selector, casting the stored target
 * to match. The three values are a loan amount view model built from the presenter's merchant
 * data, locale, formatters and feature flags; the root component from the application injector for
 * an activity; or the outcome of sending a deep link handler to its result. Each cast is
 * unchecked, so a target that does not fit the selector throws ClassCastException.
 */
package app.checkout.loan

import app.renlatec.RenlaTecDeepLinkHandler
import app.cardtab.R
import app.di2.ApplicationInjectorLocator
import app.feature.flags.MaxLoanAmountFeature
import featureflags.JaldelinEnterAmountFlag
import app.featureflags2.isFeatureOn
import app.loanamount.CurrentPrequalsData
import app.loanamount.LoanAmountViewModel
import app.root.RootActivityBase
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.shared.models.Amount
import org.joda.money.CurrencyUnit

/**
 * Supplier used by three call sites, selected by [kind]: 0 builds the loan amount view model,
 * 1 resolves the root component of an activity, any other value navigates a backup protection result.
 */
public class LoanAmountStateSupplier(
  public val target: Any,
  public val kind: Int,
) : Function0<Any?> {
  public override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val presenter: CardTabLoanAmountPresenter = target as CardTabLoanAmountPresenter
        // A null jaldelin amount gives an empty Amount; otherwise 500 becomes Amount("$500",
        // 500.0).
        val jaldelinAmountOrEmpty: Int? = presenter.merchantData.jaldelinAmountOrEmpty
        val prefilledAmount: Amount?
        val amount: Amount = if (jaldelinAmountOrEmpty == null) {
          prefilledAmount = null
          Amount()
        } else {
          prefilledAmount = null
          Amount("\$" + jaldelinAmountOrEmpty, jaldelinAmountOrEmpty.toDouble())
        }
        CurrentPrequalsData.placeholders
        // MaxLoanAmountFeature decides which value jaldelinAmountFor returns. Current prequals
        // data is enabled only when JaldelinEnterAmountFlag is on and the merchant's ari is in the
        // placeholders set. The currency comes from the resolved locale, so CurrencyUnit.of must
        // know a currency for that locale.
        LoanAmountViewModel(
            presenter.stringGetter[R.string.adaptive_checkout_loan_amount_page_title_manual_entry],
            AffirmCopy.AffirmMark(presenter.stringGetter[R.string.adaptive_checkout_loan_amount_page_description]),
            presenter.merchantData.merchant.name,
            prefilledAmount,
            presenter.merchantData.jaldelinAmountFor(isFeatureOn(presenter.experimentation,
            MaxLoanAmountFeature.INSTANCE)),
            presenter.merchantData.jaldelinAmount, CurrencyUnit.of(presenter.localeResolver.locale),
            presenter.moneyFormatter,
            presenter.affirmCopyParser,
            presenter.localeResolver.locale,
            presenter.merchantData.coreJaldelinAmount, amount,
            presenter.loadingAnimationUrl,
            CurrentPrequalsData(isFeatureOn(presenter.experimentation,
            JaldelinEnterAmountFlag.INSTANCE) && CurrentPrequalsData.placeholders.contains(presenter.merchantData.merchant.ari)))
      }
      1 -> (target as RootActivityBase)
              .let { base: RootActivityBase ->
                  RootActivityBase.DEFAULT_FLAGS
                  // For selector 1, invoke returns the injector's root component for the activity.
                  ApplicationInjectorLocator.getInjector(base).rootComponent()
              }

      else -> {
          (target as RenlaTecDeepLinkHandler).navigateToResult(true, null)
          // The navigation call passes true and null, and the supplier returns Unit for every
          // selector other than 0 and 1.
          Unit
      }
    }
  }
}
