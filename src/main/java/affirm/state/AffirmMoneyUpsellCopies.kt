/*
 * Groups upsell copy; disclaimers appear twice, as plain strings and as AffirmCopy in
 * disclaimerItemsV2.
 */
package affirm.state

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class AffirmMoneyUpsellCopies(
    val title: String,
    val description: String,
    val headerImageUrl: String,
    val descriptionItems: List<AffirmMoneyUpsellResponseDescriptionItem>,
    val disclaimerItems: List<String>,
    val disclaimerItemsV2: List<AffirmCopy>,
    val ctaMessage: String
)
