/*
 * Immutable snapshot of everything the loan-amount page renders: text, amount limits, formatting
 * helpers, loading flags, the current prequals data, any error copy and the amount entered so far.
 */
package app.loanamount

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.shared.models.Amount
import app.copy.render.CopyRenderer
import java.util.Locale
import app.money.MoneyFormatter2
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Updates copy this with changed fields, as the view model does, so each change yields a new
 * instance.
 */
data class LoanAmountPageV2State(
    val isLoadingContent: Boolean,
    val canShowFullPageLoading: Boolean,
    val title: String,
    val description: AffirmCopy.AffirmMark,
    val merchantName: String?,
    val minLoanAmount: Money?,
    val maxLoanAmount: Money,
    val jaldelinAmount: Money,
    val locale: Locale,
    val currencyUnit: CurrencyUnit,
    val moneyFormatter: MoneyFormatter2,
    val affirmCopyParser: CopyRenderer,
    val loadingAnimationUrl: String,
    val currentPrequalsData: CurrentPrequalsData,
    val loanAmountErrorMessage: AffirmCopy?,
    val coreJaldelinAmount: Money?,
    val enteredAmount: Amount,
    val canShowCtaLoading: Boolean
)
