/*
 * Renders the referral program entry of the home feed inside a clipped, rounded card. The outer
 * section shows either the clickable referral card or a fixed-height placeholder, depending on
 * whether data is present. The card forwards the referral action from that data to the caller's
 * click handler.
 */
package app.shop.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import animations.ResourceAnimation
import com.eldarix.shopping.network.response.ReferralAction
import app.shimmer.HorizontalDivider
import referrals.R
import app.feed.action.HomeSection.ReferralSectionData
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography

/**
 * Referral section that directs customers to the referral program.
 *
 * @param [referralSectionData] [ReferralSectionData] used to render the referral program entry point
 * @param [onClick] Action for redirection
 * @param modifier Modifier applied to the section container
 */
@Composable
fun referralSection(referralSectionData: ReferralSectionData?, onClick: (ReferralAction) -> Unit, modifier: Modifier) {
    // Dimensions and colors come from composition locals, so the section follows whatever theme
    // provides them.
    val customDimensions = LocalCustomDimensions.current
    val colors = LocalColors.current
    // Clipping is applied before the background so the background is drawn inside the rounded
    // shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(customDimensions.cornerRadiusMedium))
            .background(colors.cardBackground)
    ) {
        // Null section data is allowed and shows the placeholder rather than an empty box.
        if (referralSectionData != null) {
            referralCard(onClick = onClick, referralSectionData = referralSectionData)
        } else {
            // Keeps the section's height when there is no referral data
            HorizontalDivider(modifier = Modifier
                .fillMaxWidth()
                .height(72.dp))
        }
    }
}

/** Clickable card with an animation, the referral text and its subtext. */
@Composable
fun referralCard(onClick: (ReferralAction) -> Unit, referralSectionData: ReferralSectionData) {
    val colors = LocalColors.current
    val customDimensions = LocalCustomDimensions.current
    val typography = LocalTypography.current
    // clickable comes before padding, so the padded area also responds to taps and the ripple
    // covers the whole row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = colors.backgroundNeutralPressed),
                onClick = { onClick(referralSectionData.referralData.action) }
            )
            .padding(
                horizontal = customDimensions.screenHorizontalMargin,
                vertical = customDimensions.screenVerticalXXSmallMargin
            ),
        horizontalArrangement = Arrangement.spacedBy(customDimensions.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The animation is sized by iconXXXLarge and sits at the start of the row, separated from
        // the text column by spacingMedium.
        ResourceAnimation(
            R.raw.animation_referrals_small_card,
            modifier = Modifier
                .size(customDimensions.iconXXXLarge)
        )
        // Text and subtext stack vertically with a small fixed gap, and the row's alignment
        // centers the column vertically against the animation.
        Column(
            verticalArrangement = Arrangement.spacedBy(customDimensions.spacingXXSmall)
        ) {
            Text(
                text = referralSectionData.referralData.text,
                style = typography.bodySemibold
            )
            // The subtext uses a lighter style and the indigo60 color to set it apart from the
            // semibold title.
            Text(
                text = referralSectionData.referralData.subtext,
                color = colors.indigo60,
                style = typography.subheadRegular
            )
        }
    }
}
