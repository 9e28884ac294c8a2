package app.incentives.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import kotlinx.collections.immutable.toImmutableList
import theme.LocalTypography
import ui.copy.CopyText

/**
 * The incentive block's content: the merchant logos and the promo copy, then either the claim
 * button or the activated copy depending on the eligibility status. Constraint blocks are
 * remembered on the references and the margin they use.
 */
@Composable
fun ConstraintLayoutScope.IncentiveBlockContent(
  logoSize: Dp,
  response: GardaRoIncentiveResponse,
  color: Color,
  status: EligibilityStatus,
  onAction: () -> Unit,
) {
  val (logo, amount, endDate, description, activatedCopyEnd, activatedCopyStart, claim) = createRefs()

  val logoHorz = remember(logoSize) { MarginConstraint(margin = logoSize) }
  MerchantLogoRow(
    modifier = Modifier.constrainAs(logo, logoHorz),
    logoUrls = response.merchantLogoUrls.toImmutableList(),
  )

  val amountEnd = remember(logo, logoSize) { EndAnchorConstraint(margin = logoSize, logo) }
  CopyText(
    response.promoAmount,
    style = LocalTypography.current.bodySemibold,
    modifier = Modifier.constrainAs(amount, amountEnd),
    color = color,
  )

  // Rebuilt only when either ref it chains changes, not on every recomposition.
  val endDateVert = remember(logo, amount) { ChainConstraint(logo, amount) }
  CopyText(
    response.promoEndDate,
    style = LocalTypography.current.footnoteRegular,
    modifier = Modifier.constrainAs(endDate, endDateVert),
    color = color,
  )

  val descriptionHorz = remember(logo, logoSize) { StartAnchorConstraint(margin = logoSize, logo) }
  CopyText(
    response.promoDescription,
    style = LocalTypography.current.footnoteRegular,
    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = logoSize)
      .constrainAs(description, descriptionHorz),
    color = color,
  )

  // Only ELIGIBLE_INACTIVE shows the claim button; every other status shows the activated copy.
  when (status) {
    EligibilityStatus.ELIGIBLE_INACTIVE -> claimButton(claim, logo, onAction)
    else -> ActivatedCopy(response, color, activatedCopyStart, activatedCopyEnd)
  }
}
