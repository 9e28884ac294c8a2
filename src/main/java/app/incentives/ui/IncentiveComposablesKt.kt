/*
 * Renders an incentive block whose background image and content color depend on eligibility, plus
 * two ConstraintLayoutScope helpers that place the activated checkmark with its copy and a claim
 * button against references supplied by the caller. incentiveBackground derives an
 * EligibilityStatus, maps it to a drawable and color, and stacks the background image under a
 * ConstraintLayout that calls IncentiveBlockContent. The content's measured size is written into
 * remembered state, which then sets the image height, so the background follows the content after
 * each layout pass.
 */
@file:JvmName("IncentiveComposablesKt")

package app.incentives.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.incentives.R
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.incentives.network.api.response.gardaro.IncentiveCampaignType
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.ui.components.button.TextButton
import ui.copy.CopyText

/**
 * Composable function to display the "Activated" copy with a checkmark,
 * constrained to [statusIcon] and [status].
 */
@Composable
fun ConstraintLayoutScope.ActivatedCopy(
    incentive: GardaRoIncentiveResponse,
    backgroundColor: Color,
    statusIcon: ConstrainedLayoutReference,
    status: ConstrainedLayoutReference,
) {
    // With no activatedCopy, nothing is drawn and neither statusIcon nor status receives
    // constraints.
    val activatedCopy = incentive.activatedCopy ?: return

    val deprecatedDimensions = LocalCustomDimensions.current


    // mediumIconSize sets the checkmark's box and is also handed to the text's constraint, so the
    // two stay aligned when the theme size changes.
    val mediumIconSize = deprecatedDimensions.size2
    val smallSpace = deprecatedDimensions.size5
    val tinySpace = deprecatedDimensions.size8


    val checkDrawable = R.drawable.drawable_checkmark_bold
    // SrcIn keeps the drawable's alpha but replaces its pixels with backgroundColor, so the
    // checkmark takes the same color as the copy beside it.
    val statusColor = ColorFilter.tint(
        color = backgroundColor,
        blendMode = BlendMode.SrcIn,
    )

    // The 6.dp padding sits inside the fixed size, so the drawn checkmark is 12.dp smaller than
    // mediumIconSize on each axis.
    val modifier = Modifier
        .size(mediumIconSize)
        .padding(6.dp)

    // Remembered on the two spacing values, so the constraint object is rebuilt only when they
    // change; it receives raw float values, not Dp.
    val horizontalParams = remember(smallSpace, tinySpace) { ConstrainVerticalOffsets(smallSpace.value, tinySpace.value) }

    Image(
        painter = painterResource(id = checkDrawable),
        contentDescription = null,

        modifier = modifier.constrainAs(statusIcon, horizontalParams),
        colorFilter = statusColor,
    )

    // Keyed on statusIcon too, because the text's start is placed relative to that reference.
    val statusParams = remember(mediumIconSize, statusIcon) { ConstrainStartToEndOf(mediumIconSize.value, statusIcon) }
    CopyText(
        copy = activatedCopy,
        modifier = Modifier.constrainAs(status, statusParams),
        style = LocalTypography.current.subheadSemibold,
        color = backgroundColor,
    )
}

/**
 * Composable function to display a claim button.
 */
@Composable
fun ConstraintLayoutScope.claimButton(
    claimButton: ConstrainedLayoutReference,
    logo: ConstrainedLayoutReference,
    onClick: () -> Unit,
) {
    val dimensions = LocalCustomDimensions.current

    val smallSpace = dimensions.size5

    // Rebuilt only when the spacing or the logo reference changes.
    val function = remember(smallSpace, logo) { ConstrainBelowAnchor(smallSpace.value, logo) }

    TextButton(
        modifier = Modifier.constrainAs(claimButton, function).testTag("claimButton"),
        text = stringResource(id = R.string.claim_button),
        onClick = onClick,
        tone = ButtonTone.NEUTRAL_REVERSED,
        size = ButtonSize.SMALL,

    )
}

/**
 * Composable function to display an incentive block over the background that
 * matches its eligibility status.
 */
@Composable
fun incentiveBackground(
    modifier: Modifier,
    incentive: GardaRoIncentiveResponse,
    isEligible: Boolean,
    onClick: () -> Unit,
) {
    // Eligibility is checked first: isEligible = false with isActivated = true still yields
    // INELIGIBLE.
    val eligibilityStatus = when {
        !isEligible -> EligibilityStatus.INELIGIBLE
        incentive.isActivated -> EligibilityStatus.ELIGIBLE_ACTIVE
        else -> EligibilityStatus.ELIGIBLE_INACTIVE
    }

    // backgroundColor is passed to the content as its color, for example the text and tint in
    // ActivatedCopy.
    val (backgroundId, backgroundColor) = when (eligibilityStatus) {
        EligibilityStatus.ELIGIBLE_ACTIVE -> {
            when (incentive.type) {
                // Among active incentives, only DAILY_DEAL_DROP gets the holiday background with
                // the accent color; every other type gets gray90.
                IncentiveCampaignType.DAILY_DEAL_DROP ->
                    R.drawable.background_incentive_holiday_deal_eligible to LocalColors.current.backgroundAccent

                else ->
                    R.drawable.background_incentive_eligible to LocalColors.current.gray90
            }
        }
        EligibilityStatus.ELIGIBLE_INACTIVE ->
            R.drawable.background_incentive_inactive to LocalColors.current.background

        EligibilityStatus.INELIGIBLE ->
            R.drawable.background_incentive_ineligible to LocalColors.current.gray90
    }

    val dimensions = LocalCustomDimensions.current

    // Both branches stay clickable; eligible blocks are clipped to the rounded corners, while
    // ineligible ones get a 1.dp gray30 outline of the same radius instead.
    val modifier = if (isEligible) {
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensions.cornerRadius))
            .clickable { onClick() }
    } else {
        modifier
            .fillMaxWidth()
            .border(1.dp, LocalColors.current.gray30, RoundedCornerShape(dimensions.cornerRadius))
            .clickable { onClick() }
    }

    val focalPoint = dimensions.contentPadding
    // Measured size of the block content; the background image takes its height.
    val focalPointSize = remember { mutableStateOf(DpSize.Zero) }
    // Density converts the pixel size from onSizeChanged into dp.
    val density = LocalDensity.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Height starts at zero, so the background appears only after the first layout reports a
        // size and triggers recomposition.
        val artwork = Modifier
            .height(focalPointSize.value.height)
            .fillMaxWidth()

        // FillBounds stretches the drawable to both width and height, so its aspect ratio is not
        // kept.
        Image(
            painter = painterResource(id = backgroundId),
            contentDescription = null,
            modifier = artwork,
            alignment = Alignment.TopStart,
            contentScale = ContentScale.FillBounds,
        )

        // onSizeChanged stores the content size in dp: a 300 px tall layout at density 2.0 gives
        // 150.dp for the image height.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .onSizeChanged { size ->
                    focalPointSize.value = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
                },
        ) {
            IncentiveBlockContent(focalPoint, incentive, backgroundColor, eligibilityStatus, onClick)
        }
    }
}
