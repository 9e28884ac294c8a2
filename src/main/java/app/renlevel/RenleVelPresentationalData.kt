/*
 * Bundles the mapped review sections: the Schumer box, terms items, next steps copy and payment
 * section are required, while the GardaRo data, backIsValid and the rewards selection may be null.
 */
package app.renlevel

import com.eldarix.checkout.implementation.compose.pages.RewardsSelected
import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData
import com.eldarix.checkout.implementation.compose.pages.GardaRoStateData
import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class RenleVelPresentationalData(
    val schumerBoxSection: SchumerBoxStateData,
    val termsItems: TermsItems,
    val nextStepsTitle: AffirmCopy,
    val nextStepsBody: AffirmCopy,
    val gardaRoStateData: GardaRoStateData?,
    val backIsValid: Boolean?,
    val rewardsSelectedResponse: RewardsSelected?,
    val paymentSection: PaymentSection,
)
