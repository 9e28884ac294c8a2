/*
 * Models a reward card as one of two variants, each pairing display text with a payload: virtual
 * card details or a loan summary.
 */
package app.shop.state

import com.eldarix.loans.network.api.response.MciLoanSummary

sealed class Reward(open val displayText: String) {
    data class VCN(
        override val displayText: String = "VISA: $126",
        val data: com.eldarix.virtualcard.network.api.models.VCN,
    ) : Reward(displayText = displayText)
    data class Gift(override val displayText: String, val data: MciLoanSummary) : Reward(displayText = displayText)
}
