/*
 * Loan payment form state; remainingBalance selects whether the amount comes from the loan or
 * customAmount.
 */
package payment

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.payment.network.models.Eligibility
import java.util.Date
import org.joda.money.Money

data class LoanPaymentFormData(
    val loan: Loan,
    val paymentInstrument: Instrument?,
    val date: Date,
    val customAmount: Money?,
    val remainingBalance: Boolean,
    val amountCorrection: Boolean,
    val eligibility: Eligibility?
)
