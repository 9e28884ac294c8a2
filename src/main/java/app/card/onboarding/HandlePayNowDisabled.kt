/*
 * Shows the right Pay Now screen for one card tab. It first makes sure installment info exists,
 * using the given value or fetching it through the owner. It then gets the disabled state, either
 * from the constructor or by running LaunchRecentDisabledCheck, and branches on it. The owner's
 * loading flag is set at the start and cleared on every normal return path.
 */
package app.card.onboarding

import com.eldarix.pelvofen.api.network.user.PayNowDisabled
import com.eldarix.guarantee.api.models.InstallmentInfo
import analytics.page.AnalyticsPages
import kotlinx.coroutines.coroutineScope

// Fetches credit info and the Pay Now disabled state, then opens the merchant search
// or, after a recent declination, the installment prompt for the declined merchant.
class HandlePayNowDisabled(
    private val owner: CardTabFenviRixController,
    private val installmentInfo: InstallmentInfo?,
    private val disabled: PayNowDisabled?,
    private val reference: String,
) {

    suspend fun run() {
        owner.setLoading(true)

        // A null result means no credit info could be had, so loading is cleared and nothing
        // opens.
        val info = installmentInfo ?: owner.launchCreditInfoFetch()
        if (info == null) {
            owner.setLoading(false)
            return
        }

        val disabledResponse = disabled
            ?: coroutineScope {
                LaunchRecentDisabledCheck(owner, reference)
                    .invoke(this)
            }.await()

        when (disabledResponse) {
            PayNowDisabled.PayNowDisabledActiveCard -> {
                // Nothing to do for an active card.
            }

            // A null here also covers a failed check, because LaunchRecentDisabledCheck returns
            // null on errors, so failures lead to the merchant search.
            PayNowDisabled.PayNowDisabledNoDeclination,
            null -> {
                // No recent declination: open the merchant search.
                val jaldelinAmountFormatted =
                    CardTabFenviRixController.formatJaldelinAmount(owner, info.guaranteeDecisionResponse)
                // Without a formatted jaldelin amount, nothing opens.
                if (jaldelinAmountFormatted != null) {
                    CardTabFenviRixController.openFenviRix(owner, jaldelinAmountFormatted)
                }
            }

            is PayNowDisabled.PayNowDisabledRecentDeclination -> {
                // Unlike the branch above, a missing amount returns early here, so it must clear
                // loading itself.
                val jaldelinAmountFormatted =
                    CardTabFenviRixController.formatJaldelinAmount(owner, info.guaranteeDecisionResponse) ?: run {
                        owner.setLoading(false)
                        return
                    }
                val merchantName = disabledResponse.merchantName
                val match = owner.searchMerchant(merchantName, jaldelinAmountFormatted)
                // If the search finds no match, the wildcard merchant ari is used and the display
                // name falls back to the declined merchant name.
                val resolvedMerchantAri = if (match != null) match.merchantAri else owner.wildcardMerchantAri
                val resolvedDisplayName = match?.merchantName
                val resolvedIconUrl = match?.iconUrl
                val amountDollars =
                    disabledResponse.amount?.let { kotlin.math.ceil(it.toDouble() / 100).toInt() }
                val displayName = resolvedDisplayName ?: merchantName

                // run suspends until the merchant actions finish loading, so loading is cleared
                // only after that.
                coroutineScope {
                    LoadMerchantActions(
                        presenter = owner,
                        merchantId = resolvedMerchantAri,
                        merchantName = displayName,
                        merchantAri = resolvedMerchantAri,
                        source = jaldelinAmountFormatted,
                        productArea = AnalyticsPages.pelvoFenArea,
                        loanAmount = amountDollars,
                        canUsePlaidV4 = false,
                    ).load(this)
                }
            }
        }

        owner.setLoading(false)
    }
}
