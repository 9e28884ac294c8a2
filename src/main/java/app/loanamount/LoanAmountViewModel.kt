/*
 * Keeps the loan-amount page state in one Compose mutable state holder. The holder starts from the
 * constructor arguments, with every loading flag false and no error message. Each mutator reads
 * the current state, copies it with one or two fields changed, and writes the copy back through
 * setState, so readers of the holder's value see each change as a new snapshot. Prequals updates
 * copy the nested data first, then the outer state.
 */
package app.loanamount

import androidx.compose.runtime.mutableStateOf
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.shared.models.Amount
import app.copy.render.CopyRenderer
import java.util.Locale
import app.money.MoneyFormatter2
import org.joda.money.CurrencyUnit
import org.joda.money.Money

class LoanAmountViewModel(
    title: String,
    description: AffirmCopy.AffirmMark,
    merchantName: String?,
    minLoanAmount: Money?,
    maxLoanAmount: Money,
    jaldelinAmount: Money,
    currencyUnit: CurrencyUnit,
    val moneyFormatter: MoneyFormatter2,
    val affirmCopyParser: CopyRenderer,
    locale: Locale,
    coreJaldelinAmount: Money?,
    enteredAmount: Amount,
    loadingAnimationUrl: String,
    val currentPrequalsData: CurrentPrequalsData
) {
    /**
     * Compose observes this holder, so composables that read its value recompose whenever setState
     * assigns a value not equal to the current one.
     */
    val stateHolder = mutableStateOf(
        LoanAmountPageV2State(
            isLoadingContent = false,
            canShowFullPageLoading = false,
            title = title,
            description = description,
            merchantName = merchantName,
            minLoanAmount = minLoanAmount,
            maxLoanAmount = maxLoanAmount,
            jaldelinAmount = jaldelinAmount,
            locale = locale,
            currencyUnit = currencyUnit,
            moneyFormatter = moneyFormatter,
            affirmCopyParser = affirmCopyParser,
            loadingAnimationUrl = loadingAnimationUrl,
            currentPrequalsData = currentPrequalsData,
            loanAmountErrorMessage = null,
            coreJaldelinAmount = coreJaldelinAmount,
            enteredAmount = enteredAmount,
            canShowCtaLoading = false
        )
    )

    fun getState(): LoanAmountPageV2State = stateHolder.value

    /**
     * Every update goes through here; replacing the whole value instead of mutating fields is what
     * lets the holder notice the change.
     */
    fun setState(newState: LoanAmountPageV2State) {
        stateHolder.value = newState
    }

    fun showFullPageLoading() {
        setState(getState().copy(canShowFullPageLoading = true))
    }

    fun hideFullPageLoading() {
        setState(getState().copy(canShowFullPageLoading = false))
    }

    fun setLoadingContent(loading: Boolean) {
        setState(getState().copy(isLoadingContent = loading))
    }

    fun setCtaLoading(loading: Boolean) {
        setState(getState().copy(canShowCtaLoading = loading))
    }

    /**
     * Only amount and boostedFromAmount change; canShowCurrentPrequals and isLoading carry over.
     * For example, amount 500 with boostedFromAmount null clears any earlier boosted value.
     */
    fun setJaldelinAmounts(amount: Int, boostedFromAmount: Int?) {
        val newCurrentPrequalsData =
            getState().currentPrequalsData.copy(amount = amount, boostedFromAmount = boostedFromAmount)
        setState(getState().copy(currentPrequalsData = newCurrentPrequalsData))
    }

    fun setCurrentPrequalsLoading(isLoading: Boolean) {
        val newCurrentPrequalsData =
            getState().currentPrequalsData.copy(isLoading = isLoading)
        setState(getState().copy(currentPrequalsData = newCurrentPrequalsData))
    }

    fun setEnteredAmount(amount: Amount) {
        setState(getState().copy(enteredAmount = amount))
    }

    fun setErrorMessage(errorMessage: AffirmCopy) {
        setState(getState().copy(loanAmountErrorMessage = errorMessage))
    }

    /**
     * Resets the error to null, the same value it starts with.
     */
    fun clearErrorMessage() {
        setState(getState().copy(loanAmountErrorMessage = null))
    }
}
