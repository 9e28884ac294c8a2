/*
 * Sealed decline lookup result: eligible carries the merchant, a cent amount and a skip-screen
 * flag; ineligible carries only a reason.
 */
package com.eldarix.pelvofen.api.network.user

sealed class RecentAmaNsfDeclineInfo {
    data class RecentAmaNsfDeclineEligible(
        val merchantName: String,
        val amountInCents: Int,
        val skipAmountScreen: Boolean
    ) : RecentAmaNsfDeclineInfo()

    data class RecentAmaNsfDeclineIneligible(
        val reason: String
    ) : RecentAmaNsfDeclineInfo()
}
