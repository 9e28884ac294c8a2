/*
 * Models the bank-account-link success analytics event; its standard name defaults to a fixed
 * string.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class BankLinkAccountSuccessEvent(override val standardName: String = "bank_link_account_success") : StandardNamed {
    override fun toString(): String = "AffirmCardLinksBankAccountSuccess(standardName=$standardName)"
}
