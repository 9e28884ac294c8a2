/*
 * Groups the AffirmCopy texts for the page; the subtitle, payment schedule review and disclosure
 * confirmation may be null.
 */
package app.renlevel

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class RenleVelCopy(
    val title: AffirmCopy,
    val subtitle: AffirmCopy?,
    val totalPaymentsTitle: AffirmCopy,
    val termsSectionTip: AffirmCopy,
    val paymentScheduleReview: AffirmCopy?,
    val confirmationButtonText: AffirmCopy,
    val disclosureConfirmation: AffirmCopy?,
)
