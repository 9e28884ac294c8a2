/*
 * Models the bank-account-link failure analytics event; its standard name defaults to a fixed
 * string.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class BankLinkAccountFailureEvent(override val standardName: String = "bank_link_account_failure") : StandardNamed {
    override fun toString(): String = "AffirmCardLinksBankAccountFailure(standardName=$standardName)"
}
