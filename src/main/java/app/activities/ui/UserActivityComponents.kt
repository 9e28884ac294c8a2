/*
 * Builds the card for one user activity in a list with Compose. userActivityCard wraps the card in
 * a clickable Surface, puts paymentRow (icon, title and subtitle) on top and a second row with
 * valueText and statusText below it. The activity status picks the colors, text weight and icon in
 * every piece. The same transactionSubtitle goes both to paymentRow and to the status chip.
 * Colors, dimensions and typography come from composition locals, so these functions only work
 * inside a composition that provides those locals.
 */
package app.activities.ui

import app.activity.UserActivityInfo
import app.pelvofen.envelope2.ColorResources
import app.pelvofen.envelope2.StringResIds
import activity2.UserActivitiesState.ActivityStatus
import activity2.UserActivitiesState.ActivityStatus.ACH
import activity2.UserActivitiesState.ActivityStatus.ACH_BNPL_PAYMENT
import activity2.UserActivitiesState.ActivityStatus.ACH_FAILED
import activity2.UserActivitiesState.ActivityStatus.ACH_IN_PROCESS
import activity2.UserActivitiesState.ActivityStatus.ACH_PENDING
import activity2.UserActivitiesState.ActivityStatus.ACH_RETRY
import activity2.UserActivitiesState.ActivityStatus.BNPL_AUTHORIZED
import activity2.UserActivitiesState.ActivityStatus.BNPL_CAPTURED
import activity2.UserActivitiesState.ActivityStatus.BNPL_COMPLETED
import activity2.UserActivitiesState.ActivityStatus.PAY_NOW_DECLINED
import activity2.UserActivitiesState.ActivityStatus.PAY_NOW_PENDING
import activity2.UserActivitiesState.ActivityStatus.PAY_NOW_REFUND
import activity2.UserActivitiesState.ActivityStatus.PAY_NOW_SPLIT_ELIGIBLE
import activity2.isAchOrDelinquent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText as CopyText
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import androidx.compose.ui.res.painterResource
import icons.iconPainter
import affirm.theme.LocalCustomDimensions
import affirm.theme.DeprecatedTypography
import theme.ThemeColors

/**
 * Displays the status of a transaction as a rounded chip.
 *
 * @param transactionSubtitle the text shown in the status chip
 * @param transactionStatus the status of the transaction
 */
@Composable
fun statusText(
    transactionSubtitle: String?,
    transactionStatus: ActivityStatus?,
) {
    val colors = ThemeColors.LocalColors.current
    val dimens = LocalCustomDimensions.current

    // Refund uses a theme token in dark mode and a 40% alpha positive tint otherwise. The ACH
    // group gets yellow and the BNPL/split group gets indigo. Any other status, including null,
    // gets a transparent chip.
    val backgroundColor = when (transactionStatus) {
        PAY_NOW_REFUND -> if (isSystemInDarkTheme()) {
            colors.backgroundPositiveSubtle
        } else {
            colors.contentPositive.copy(alpha = 0.4f)
        }
        ACH,
        ACH_RETRY,
        ACH_PENDING,
        -> colorResource(ColorResources.yellow30)

        ACH_BNPL_PAYMENT,
        BNPL_AUTHORIZED,
        BNPL_COMPLETED,
        BNPL_CAPTURED,
        PAY_NOW_SPLIT_ELIGIBLE,
        -> colorResource(ColorResources.indigo30)
        else -> Color.Transparent
    }

    // The Row is emitted even when nothing is drawn inside it, so its padding still takes space in
    // the parent layout.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(dimens.statusCornerRadius))
            .background(backgroundColor)
            .padding(horizontal = dimens.spacingSmall, vertical = dimens.statusVerticalPadding),
    ) {
        // Both values must be present: a subtitle with a null status renders no chip text.
        if (transactionSubtitle != null && transactionStatus != null) {
            // Text colors cover more statuses than the background colors do. ACH_IN_PROCESS and
            // PAY_NOW_PENDING get gray text, and ACH_FAILED and PAY_NOW_DECLINED get red text, all
            // on the transparent background chosen above.
            val textColor = when (transactionStatus) {
                ACH_BNPL_PAYMENT,
                BNPL_AUTHORIZED,
                BNPL_COMPLETED,
                BNPL_CAPTURED,
                PAY_NOW_SPLIT_ELIGIBLE,
                -> colorResource(ColorResources.indigo50)
                PAY_NOW_REFUND -> colorResource(ColorResources.green60)
                ACH_IN_PROCESS,
                PAY_NOW_PENDING,
                -> colorResource(ColorResources.gray70)
                ACH,
                ACH_RETRY,
                ACH_PENDING,
                -> colorResource(ColorResources.yellow60)
                ACH_FAILED,
                PAY_NOW_DECLINED,
                -> colorResource(ColorResources.red60)
                else -> colors.textPrimary
            }

            // The two in-progress statuses use the regular footnote weight, and every other status
            // uses semibold.
            val textStyle = if (transactionStatus == PAY_NOW_PENDING || transactionStatus == ACH_IN_PROCESS) {
                DeprecatedTypography.LocalTypography.current.footnoteRegular
            } else {
                DeprecatedTypography.LocalTypography.current.footnoteSemiBold
            }

            Text(
                text = transactionSubtitle,
                color = textColor,
                style = textStyle,
            )
        }
    }
}

/**
 * Displays the value of a transaction.
 *
 * @param formattedAmount the formatted amount for the transaction
 * @param dateStringRes optional string resource shown instead of the amount
 */
@Composable
fun valueText(
    formattedAmount: String?,
    dateStringRes: Int?,
) {
    val textStyle = DeprecatedTypography.LocalTypography.current.subheadRegular
    val textColor = ThemeColors.LocalColors.current.textSecondary
    Row {
        // The amount gates the whole text. When dateStringRes is set, its string replaces the
        // amount. For example, formattedAmount "$20.00" with a date resource shows the resource
        // text. If formattedAmount is null, nothing is shown even when a date resource exists.
        if (formattedAmount != null) {
            Text(
                text = dateStringRes?.let { stringResource(it) } ?: formattedAmount,
                color = textColor,
                style = textStyle,
            )
        }
    }
}

/**
 * Displays the title and subtitle of a transaction.
 *
 * @param transactionTitle the title for the transaction
 * @param transactionSubtitle the subtitle for the transaction
 * @param transactionStatus the status of the transaction
 * @param isCredit whether the transaction is a credit
 */
@Composable
fun paymentRow(
    transactionTitle: AffirmCopy?,
    transactionSubtitle: String?,
    transactionStatus: ActivityStatus?,
    isCredit: Boolean,
) {
    // The outer Row pushes the icon-and-title group to the start and the subtitle to the end, both
    // centered vertically.
    val dimens = LocalCustomDimensions.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row {
            // The null check runs first so that isAchOrDelinquent is only called on a real status.
            // The transfer icon gets an accessibility description, and its end padding sits inside
            // its fixed size.
            if (transactionStatus != null && transactionStatus.isAchOrDelinquent()) {
                Image(
                    painter = iconPainter(DrawableResources.icon_arrow_left_right),
                    contentDescription = stringResource(StringResIds.accessibility_ach_transfer_icon),
                    modifier = Modifier
                        .size(dimens.iconSize)
                        .padding(end = dimens.spacingSmall),
                    colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconPrimary),
                )
            }
            // A null title leaves only the icon, or nothing, in the left group.
            if (transactionTitle != null) {
                CopyText(
                    copy = transactionTitle,
                    style = DeprecatedTypography.LocalTypography.current.body,
                    color = ThemeColors.LocalColors.current.textPrimary,
                )
            }
        }
        // Green marks money coming back: a PAY_NOW_REFUND status or a credit. A refund is green
        // here even if isCredit is false.
        if (transactionSubtitle != null) {
            Text(
                text = transactionSubtitle,
                color = if (transactionStatus == PAY_NOW_REFUND || isCredit) {
                    colorResource(ColorResources.green50)
                } else {
                    ThemeColors.LocalColors.current.textPrimary
                },
                style = DeprecatedTypography.LocalTypography.current.body,
            )
        }
    }
}

/**
 * Clickable card for a single user activity: title row on top, value and status chip below.
 */
@Composable
fun userActivityCard(userActivityInfo: UserActivityInfo) {
    val colors = ThemeColors.LocalColors.current
    // The Surface color is transparent, so the background modifier alone sets the card color.
    // Split-eligible activities get a 30% accent tint and all others use the surface color.
    // Because clickable comes before background and fillMaxWidth, the whole card width responds to
    // taps. A null onActivityClick makes the tap do nothing.
    Surface(
        modifier = Modifier
            .clickable { userActivityInfo.onActivityClick?.invoke() }
            .background(
                color = if (userActivityInfo.transactionStatus == PAY_NOW_SPLIT_ELIGIBLE) {
                    colors.backgroundAccentSubtle.copy(alpha = 0.3f)
                } else {
                    colors.surface
                },
            )
            .fillMaxWidth(),
        color = Color.Transparent,
    ) {
        val dimens = LocalCustomDimensions.current

        // Start and end padding come from separate dimensions, while top and bottom share
        // cardVerticalPadding.
        Column(
            modifier = Modifier
                .padding(
                    start = dimens.cardStartPadding,
                    top = dimens.cardVerticalPadding,
                    end = dimens.cardEndPadding,
                    bottom = dimens.cardVerticalPadding,
                )
                .fillMaxWidth(),
        ) {
            // isCredit is passed only to paymentRow, so it changes the subtitle color and nothing
            // else on the card.
            paymentRow(
                transactionTitle = userActivityInfo.transactionTitle,
                transactionSubtitle = userActivityInfo.transactionSubtitle,
                transactionStatus = userActivityInfo.transactionStatus,
                isCredit = userActivityInfo.isCredit,
            )

            // The second row sits below the title row, separated by rowSpacing. It puts the value
            // at the start and the status chip at the end.
            Row(
                modifier = Modifier
                    .padding(top = dimens.rowSpacing)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                valueText(
                    formattedAmount = userActivityInfo.formattedAmount,
                    dateStringRes = userActivityInfo.dateStringRes,
                )

                // The chip receives the same subtitle that paymentRow shows. When the status is
                // non-null, that text appears twice: once on the right of the title line and once
                // in the chip.
                statusText(
                    transactionSubtitle = userActivityInfo.transactionSubtitle,
                    transactionStatus = userActivityInfo.transactionStatus,
                )
            }
        }
    }
}
