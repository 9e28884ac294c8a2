/*
 * Prompts for an installment on a recently declined merchant whose eligibility is passed in,
 * resolving merchant, amount and display name before loading merchant actions. Installment info is
 * fetched first if absent. The flow then exits early, clearing loading, when info, eligibility or
 * the formatted amount is missing.
 */
package app.card.onboarding

import com.eldarix.pelvofen.api.network.user.RecentAmaNsfDeclineInfo
import com.eldarix.guarantee.api.models.InstallmentInfo
import analytics.page.AnalyticsPages
import kotlinx.coroutines.coroutineScope

// Resolves the installment prompt config and calls loadMerchantActions
class ResolveInstallmentPrompt(
    private val owner: CardTabFenviRixController,
    private val installmentInfo: InstallmentInfo?,
    private val eligible: RecentAmaNsfDeclineInfo.RecentAmaNsfDeclineEligible?,
) {

    suspend fun run() {
        owner.setLoading(true)

        val info = installmentInfo ?: owner.launchCreditInfoFetch()
        if (info == null) {
            owner.setLoading(false)
            return
        }

        // This check comes after the info fetch, so a null eligibility still costs one credit info
        // request.
        if (eligible == null) {
            owner.setLoading(false)
            return
        }

        val jaldelinAmountFormatted = CardTabFenviRixController.formatJaldelinAmount(owner, info.guaranteeDecisionResponse)
        if (jaldelinAmountFormatted == null) {
            owner.setLoading(false)
            return
        }
        val merchantName = eligible.merchantName
        val match = owner.searchMerchant(merchantName, jaldelinAmountFormatted)
        // When there is no search match, the wildcard ari stands in as both merchant id and ari.
        val resolvedMerchantAri = if (match != null) match.merchantAri else owner.wildcardMerchantAri
        val resolvedDisplayName = match?.merchantName
        val resolvedIconUrl = match?.iconUrl
        // The amount is non-null here and is rounded up to whole dollars, for example 999 cents
        // becomes 9.99 and then 10.
        val amountDollars = kotlin.math.ceil(eligible.amountInCents.toDouble() / 100).toInt()
        val displayName = resolvedDisplayName ?: merchantName

        coroutineScope {
            // canUsePlaidV4 follows skipAmountScreen here, while the declination path in
            // HandlePayNowDisabled always passes false.
            LoadMerchantActions(
                presenter = owner,
                merchantId = resolvedMerchantAri,
                merchantName = displayName,
                merchantAri = resolvedMerchantAri,
                source = jaldelinAmountFormatted,
                productArea = AnalyticsPages.pelvoFenArea,
                loanAmount = amountDollars,
                canUsePlaidV4 = eligible.skipAmountScreen,
            ).load(this)
        }

        owner.setLoading(false)
    }
}
