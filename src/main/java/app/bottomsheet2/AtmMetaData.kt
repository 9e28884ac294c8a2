/*
 * Groups ATM locator details: a title, eligibility, a home address, a message and cash withdrawal
 * limits.
 */
package app.bottomsheet2

import com.eldarix.savings.v2.network.atm.AtmLocatorMessage
import com.eldarix.savings.v2.network.atm.CashWithdrawalLimits

data class AtmMetaData(
    val title: String,
    val eligible: Boolean,
    val homeAddress: String,
    val message: AtmLocatorMessage,
    val cashWithdrawalLimits: CashWithdrawalLimits
)
