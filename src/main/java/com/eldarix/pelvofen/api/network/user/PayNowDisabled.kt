/*
 * Sealed outcomes of the pay-now check; only the recent-declination case carries a merchant and
 * amount.
 */
package com.eldarix.pelvofen.api.network.user

sealed class PayNowDisabled {
    data object PayNowDisabledActiveCard : PayNowDisabled()
    data object PayNowDisabledNoDeclination : PayNowDisabled()
    data class PayNowDisabledRecentDeclination(val merchantName: String, val amount: Int?) :
        PayNowDisabled()
}
