/*
 * Lays out promo details inside a shared constraint builder: each invocation writes the trigger
 * state, resets the builder, creates seven references and places the logo row, amount, end date
 * and description around the logo reference. The last block depends only on the status, so the
 * layout has exactly one of the two bottom elements. Amount, end date and description all receive
 * a colour built from promoEndDateMillis.
 */
package app.incentives.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import collections.toStableList
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import constraints.ConstraintSetBuilder
import graphics.ColorValue
import androidx.compose.runtime.MutableState
import theme.LocalTypography
import ui.copy.CopyText

/**
 * Main content composable. Lays out the merchant logos and the promo copy, then either the claim
 * button or the activated copy depending on the eligibility status. Constraint blocks are
 * remembered on the references and the margin they use.
 */
class PromoDetailsContent(
    private val trigger: MutableState<Unit>,
    private val scope: ConstraintSetBuilder,
    private val onDismiss: () -> Unit,
    private val logoSize: Dp,
    private val response: GardaRoIncentiveResponse,
    private val promoEndDateMillis: Long,
    private val status: EligibilityStatus,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        trigger.value = Unit
        scope.reset()

        with(scope) {
            // The claim reference is used only in the ELIGIBLE_INACTIVE branch and both
            // activated-copy references only in the other branch, so every pass leaves some
            // references unconstrained.
            val (logo, amount, endDate, description, activatedCopyEnd, activatedCopyStart, claim) =
                scope.createRefs()

            // Keyed on logoSize alone, so the margin constraint is rebuilt only when the size
            // changes.
            val logoHorz = remember(logoSize) {
                MarginConstraint(margin = logoSize)
            }

            MerchantLogoRow(
                modifier = Modifier.constrainAs(logo, logoHorz),
                merchantLogoUrls = response.merchantLogoUrls.toStableList()
            )

            // Amount is anchored to the logo's end and rebuilt when the logo reference or the size
            // changes.
            val amountEnd = remember(logo, logoSize) {
                EndAnchorConstraint(margin = logoSize, logo)
            }

            CopyText(
                response.promoAmount,
                typography = LocalTypography.current.bodySemibold,
                modifier = Modifier.constrainAs(amount, amountEnd),
                color = ColorValue(promoEndDateMillis),
            )

            // End date is chained after logo and amount; the margin plays no part, so only the two
            // references are keys.
            val endDateVert = remember(logo, amount) {
                ChainConstraint(logo, amount)
            }

            CopyText(
                response.promoEndDate,
                typography = LocalTypography.current.footnoteRegular,
                modifier = Modifier.constrainAs(endDate, endDateVert),
                color = ColorValue(promoEndDateMillis),
            )

            // Mirrors the amount anchor on the start side, with the same logoSize margin.
            val descriptionHorz = remember(logo, logoSize) {
                StartAnchorConstraint(margin = logoSize, logo)
            }

            // Description fills the width and is also padded horizontally by logoSize, in addition
            // to the margin inside its start constraint.
            CopyText(
                response.promoDescription,
                typography = LocalTypography.current.footnoteRegular,
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = logoSize)
                    .constrainAs(description, descriptionHorz),
                color = ColorValue(promoEndDateMillis),
            )

            // Only ELIGIBLE_INACTIVE shows the claim button; every other status, including unknown
            // ones, falls to the activated copy.
            when (status) {
                EligibilityStatus.ELIGIBLE_INACTIVE -> {
                    claimButton(scope, claim, logo, onAction)
                }
                else -> {
                    activatedCopy(scope, response, promoEndDateMillis, activatedCopyStart, activatedCopyEnd)
                }
            }
        }
    }
}
