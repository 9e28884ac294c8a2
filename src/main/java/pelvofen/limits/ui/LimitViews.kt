/*
 * Renders a bordered card that summarizes a progressive spending limit and picks one of two
 * layouts by the state's subtype. When the maximum is not reached, the card stacks a title, body
 * text, the cap amount behind a lock icon, a segmented progress bar, three colored legend rows and
 * closing text. When the maximum is reached, it shows the title, the cap with a checkmark and a
 * positive border, and closing text. ShowLimitDetails turns the state's three amounts into bar
 * segments, and ShowProgressBar draws them through drawProgressRect, sizing each segment as a
 * share of the cap.
 */
package pelvofen.limits.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import app.lottie.rememberRawComposition
import animationassets.R as AnimationR
import com.airbnb.lottie.compose.LottieAnimation as LoopingAnimation
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText as CopyText
import design.R
import icons.iconPainter as iconPainterResource
import app.limits3.LimitsPageState2.ProgressiveLimitsState as ProgressiveLimit
import org.joda.money.Money
import theme.AppTheme as DesignTheme
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * These fixed colors are shared by the legend dots and the bar segments; colorPending marks
 * completed payments both in its legend row and in the bar's first segment.
 */
val colorPending = Color(0xFF2ABC7A)
val colorLimitNew = Color(0xFF4A4AF4)
val colorLimitOld = Color(0xFFA8A9FC)

@Composable
fun ShowProgressiveLimits(
    modifier: Modifier,
    progressiveLimits: ProgressiveLimit
) {
    val border = BorderStroke(DesignTheme.dimensions.borderThin, colorResource(id = R.color.gray30))
    Column(
        modifier = modifier
            .border(border, RoundedCornerShape(DesignTheme.dimensions.cornerRadiusMedium))
            .padding(DesignTheme.dimensions.spacingLarge)
    ) {
        // Only these two subtypes put content inside the card: the not-reached branch carries the
        // full breakdown, and the reached branch carries just the title, cap and closing text.
        when (progressiveLimits) {
            is ProgressiveLimit.ProgressiveLimitsMaxLimitNotReached -> {
                ShowCopyWithRedDot(progressiveLimits.title, progressiveLimits.showTitleWithAnimationRedDot)
                CopyText(
                    copy = progressiveLimits.topText,
                    style = DesignTheme.typography.body
                )
                // With isPositive left at its default of false, the cap is shown behind a lock
                // icon with a neutral border.
                ShowAmountWithStatus(
                    modifier.padding(bottom = DesignTheme.dimensions.spacingXl),
                    progressiveLimits.nextTierLimitCap
                )
                ShowLimitDetails(progressiveLimits)
                // Each legend row is a small dot in one of the fixed colors, followed by the
                // state's description string for one amount.
                ShowInfoOutLine(
                    txtMessage = progressiveLimits.completedPaymentsDescriptionString,
                    containerColor = colorPending,
                )
                ShowInfoOutLine(
                    txtMessage = progressiveLimits.recentTransactionsDescriptionString,
                    containerColor = colorLimitNew,
                )
                ShowInfoOutLine(
                    txtMessage = progressiveLimits.pendingTransfersDescriptionString,
                    containerColor = colorLimitOld,
                )
                CopyText(
                    copy = progressiveLimits.bottomText,
                    modifier = Modifier
                        .padding(top = DesignTheme.dimensions.spacingXxl),
                    style = DesignTheme.typography.body
                )
            }

            is ProgressiveLimit.ProgressiveLimitsMaxLimitReached -> {
                ShowCopyWithRedDot(progressiveLimits.title, progressiveLimits.showTitleWithAnimationRedDot)
                // Passing true switches the amount badge to the checkmark icon, tinted and
                // bordered in the theme's positive color.
                ShowAmountWithStatus(
                    modifier.padding(bottom = DesignTheme.dimensions.spacingXl),
                    progressiveLimits.nextTierLimitCap,
                    true
                )
                CopyText(
                    copy = progressiveLimits.bottomText,
                    modifier = Modifier.padding(
                        top = DesignTheme.dimensions.spacingXl,
                    ),
                    style = DesignTheme.typography.body
                )
            }
        }

    }
}

@Composable
internal fun ShowInfoOutLine(
    txtMessage: String,
    containerColor: Color,
) {
    // The top padding spaces consecutive legend rows apart; the dot's diameter and the gap after
    // it both use spacingSmall.
    Row(
        modifier = Modifier.padding(top = LocalDimensions.current.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(LocalDimensions.current.spacingSmall)
                .clip(CircleShape)
                .background(containerColor)
        )
        Text(
            text = txtMessage,
            modifier = Modifier.padding(start = LocalDimensions.current.spacingSmall),
            style = LocalTypography.current.caption
        )
    }
}

@Composable
fun ShowAmountWithStatus(
    modifier: Modifier,
    amount: Money,
    isPositive: Boolean = false
) {
    // One flag drives the border color, the icon choice and whether the icon is tinted; when it is
    // false, the icon draws in its own colors.
    val borderColor = if (isPositive) LocalColors.current.contentPositive else LocalColors.current.borderNeutral
    val icon = if (isPositive) R.drawable.icon_checkmark else R.drawable.icon_lock

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = modifier
                .border(
                    BorderStroke(LocalDimensions.current.borderThick, borderColor),
                    RoundedCornerShape(LocalDimensions.current.cornerRadiusLarge)
                )
                .padding(LocalDimensions.current.spacingMedium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = iconPainterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(
                    LocalDimensions.current.spacingXxl
                ),
                colorFilter = if (isPositive) ColorFilter.tint(LocalColors.current.contentPositive) else null
            )
            // Only the integer part of the amount is shown, truncated rather than rounded, so
            // 1250.99 renders as the currency symbol followed by 1250, with no separator or
            // decimals.
            Text(
                text = "${amount.currencyUnit.symbol}${amount.amount.toInt()}",
                modifier = Modifier
                    .padding(
                        start = LocalDimensions.current.spacingSmall
                    ),
                style = LocalTypography.current.bodyEmphasis
            )
        }
    }

}

@Composable
@JvmName("ShowProgressBar")
internal fun ShowProgressBar(
    limitOld: Float,
    limitNew: Float,
    limitPending: Float,
    consumed: Float,
    limitCurrency: String,
    colorOld: Color,
    colorNew: Color,
    colorPendingNew: Color,
) {
    // The bar height is read here so the draw lambda can convert it to pixels; it equals the
    // Spacer's height, so every segment fills the bar vertically.
    val barHeight = LocalDimensions.current.spacingLarge
    Column {
        // The Spacer is the bar itself: the muted background shows wherever no segment is drawn,
        // and because drawBehind comes after clip, segments are cut to the rounded outline,
        // including any that run past the right edge.
        Spacer(
            modifier = Modifier
                .background(
                    color = LocalColors.current.backgroundNeutralMuted,
                    shape = RoundedCornerShape(LocalDimensions.current.spacingLarge)
                )
                .fillMaxWidth()
                .height(LocalDimensions.current.spacingLarge)
                .clip(RoundedCornerShape(LocalDimensions.current.spacingLarge))
                .drawBehind {
                    // Segments are laid out one after another, each scaled against the total
                    drawProgressRect(0f, limitOld, barHeight.toPx(), consumed, size.width, colorOld)
                    // Each segment starts where the previous one ended; with limitOld 200,
                    // limitNew 100, limitPending 50, consumed 500 and a 1000 px bar, the segments
                    // cover 0–400, 400–600 and 600–700 px, leaving 300 px of background.
                    drawProgressRect(limitOld, limitNew, barHeight.toPx(), consumed, size.width, colorNew)
                    drawProgressRect(
                        limitOld + limitNew,
                        limitPending,
                        barHeight.toPx(),
                        consumed,
                        size.width,
                        colorPendingNew
                    )
                },
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalDimensions.current.spacingXs),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The scale labels run from zero to consumed, which is also the value every segment is
            // divided by; the right label truncates it to an integer.
            Text(
                text = "${limitCurrency}0",
                style = LocalTypography.current.caption,
            )
            Text(
                text = "$limitCurrency${consumed.toInt()}",
                style = LocalTypography.current.caption,
            )
        }
    }
}


/**
 * Maps a value range onto pixels proportionally, with x = start / total * width and w = value /
 * total * width, drawing from the top edge at the given height; callers pass the running sum of
 * earlier segments as start.
 */
internal fun DrawScope.drawProgressRect(
    start: Float,
    value: Float,
    height: Float,
    total: Float,
    width: Float,
    color: Color
) {
    drawRect(
        color = color,
        topLeft = Offset(start / total * width, 0f),
        size = Size(value / total * width, height),
    )
}

@Composable
fun ShowLimitDetails(limits: ProgressiveLimit.ProgressiveLimitsMaxLimitNotReached) {
    // Only this exact progress-state string selects the first ordering; any other value falls to
    // the else branch.
    val pendingConsumeOrCommitted = limits.paynowLimitProgressState == "paynow_limit_new_limit_on_the_way_pending_transfer"
    // The local names do not follow the amounts: totalLimit holds the pending-transfers amount,
    // limitNew holds recent transactions, limitOld holds completed payments and consumed holds the
    // next-tier cap.
    val totalLimit = limits.pendingTransfersAmount
    val limitNew = limits.recentTransactionsAmount
    val limitOld = limits.completedPaymentsAmount
    val consumed = limits.nextTierLimitCap
    if (pendingConsumeOrCommitted) {
        // In both branches completed payments come first in colorPending, recent transactions use
        // colorLimitOld and pending transfers use colorLimitNew; here recent transactions follow,
        // with pending transfers last.
        ShowProgressBar(
            limitOld = limitOld.amount.toFloat(),
            limitNew = limitNew.amount.toFloat(),
            limitPending = totalLimit.amount.toFloat(),
            consumed = consumed.amount.toFloat(),
            limitCurrency = consumed.currencyUnit.symbol,
            colorOld = colorPending,
            colorNew = colorLimitOld,
            colorPendingNew = colorLimitNew
        )

    } else {
        // In this branch pending transfers are drawn second and recent transactions last, with
        // each amount keeping the same color as above.
        ShowProgressBar(
            limitOld = limitOld.amount.toFloat(),
            limitNew = totalLimit.amount.toFloat(),
            limitPending = limitNew.amount.toFloat(),
            consumed = consumed.amount.toFloat(),
            limitCurrency = consumed.currencyUnit.symbol,
            colorOld = colorPending,
            colorNew = colorLimitNew,
            colorPendingNew = colorLimitOld
        )
    }
}

@Composable
fun ShowCopyWithRedDot(
    copy: AffirmCopy,
    isRedDot: Boolean
) {
    Row(
        modifier = Modifier.padding(bottom = LocalDimensions.current.spacingMedium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pulsing dot is drawn only when the caller's flag is set, and the text padding below
        // changes with it.
        if (isRedDot) {
            // An iteration count of Int.MAX_VALUE keeps the dot animating for as long as it stays
            // on screen.
            LoopingAnimation(
                composition = rememberRawComposition(AnimationR.raw.red_dot_pulse),
                iterations = Int.MAX_VALUE,
                alignment = Alignment.Center
            )
        }
        // The gap before the text is spacingXs after the animation and spacingXxs when no dot is
        // shown.
        val padding = if (isRedDot) {
            LocalDimensions.current.spacingXs
        } else {
            LocalDimensions.current.spacingXxs
        }
        CopyText(
            copy = copy,
            modifier = Modifier.padding(start = padding),
            style = LocalTypography.current.bodySmall
        )
    }
}
