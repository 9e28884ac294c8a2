/*
 * Renders a rounded card that summarises a payment term, stacking an optional term badge, a header
 * row, an optional down payment row, the interest description, an optional footer row and an
 * optional rewards row. SchumerBox is the entry point and composes the other functions in that
 * fixed top-to-bottom order, passing each the relevant part of SchumerBoxStateData or
 * GardaRoStateData. Nothing is held in state here: every value comes from the data objects, and
 * clicks and badge display are reported through the lambdas SchumerBox receives.
 */
package app.checkout.adaptiveterms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import theme.colors as affirmColor
import theme.dimensions as affirmDimensions
import affirm.theme.affirmTypography
import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData
import com.eldarix.checkout.implementation.compose.pages.GardaRoStateData
import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData.DownPayment
import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData.DownPayment.DownpaymentToolTip as DownpaymentTooltip
import com.eldarix.checkout.implementation.compose.pages.GardaRoStateData.RewardsToolTip
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopyBuilder
import app.renlevel.TermsBadgeState
import com.eldarix.checkout.api.network.response.TermBadgeType as TermsBadgeType
import app.resources4.DrawableResources
import checkout.flow.DrawableIds
import checkout.flow.StringIds
import ui.copy.AffirmCopyText
import badge.BadgeComposable
import badge.BadgeSize
import badge.BadgeStyle
import icons.iconPainter as iconPainterResource

/**
 * Builds the interest label in parentheses and shows the interest amount on the right. For
 * example, interestTitle "Interest", old rate "10%", rate "0%" and interestRateTitle "APR" give
 * "Interest (10% 0% APR)". Without an old rate, the old-rate append and its trailing space are
 * both gated on hasOldInterestRate, which gives "Interest (0% APR)".
 */
@Composable
fun SchumerBoxDescription(schumerBoxStateData: SchumerBoxStateData) {
  // Only the label depends on oldInterestRateAmount; the tag icon and the struck-through amount
  // below depend on the separate oldInterestAmount field, so either can appear without the other.
  val hasOldInterestRate = schumerBoxStateData.oldInterestRateAmount != null
  val combinedInterestRateText =
      AffirmCopyBuilder().append(schumerBoxStateData.interestTitle)
          .append(" ")
          .append("(")
          .appendIf(hasOldInterestRate, schumerBoxStateData.oldInterestRateAmount)
          .appendIf(hasOldInterestRate, " ")
          .append(schumerBoxStateData.interestRateAmount)
          .append(" ")
          .append(schumerBoxStateData.interestRateTitle)
          .append(")")
  Row(
      modifier =
          Modifier.padding(top = affirmDimensions.screenVerticalXSmallMargin)
              .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
  ) {
    AffirmCopyText(
        copy = combinedInterestRateText.build(),
        style = affirmTypography.bodyRegular,
        color = affirmColor.textColors.colorTextSupplementary)
    // Takes all leftover width in the Row, pushing the icon and amounts to the right edge.
    Spacer(modifier = Modifier.weight(1f))
    val oldInterestAmount = schumerBoxStateData.oldInterestAmount
    val newInterestAmount = schumerBoxStateData.interestAmount
    if (oldInterestAmount != null) {
      Image(
          painter = painterResource(id = DrawableIds.icon_tag_fill),
          contentDescription =
              stringResource(
                  StringIds.accessibility_interest_free_offer_applied))
      // The previous amount is shown struck through next to the new one.
      AffirmCopyText(
          copy = oldInterestAmount,
          modifier =
              Modifier.padding(
                  start = affirmDimensions.size05,
                  end = affirmDimensions.spacingExtraSmall),
          style =
              affirmTypography.bodyRegular
                  .copy(textDecoration = TextDecoration.LineThrough),
          color = affirmColor.textColors.colorTextSupplementary)
    }

    // The current amount is always drawn; when an old amount exists it uses subheadMedium to stand
    // out beside the struck-through value, otherwise subheadRegular.
    AffirmCopyText(
        copy = newInterestAmount,
        style =
            oldInterestAmount?.let { affirmTypography.subheadMedium }
                ?: affirmTypography.subheadRegular)
  }
}

/**
 * Draws the down payment title, an info icon only when a tooltip is present, and the amount
 * aligned right; tapping the icon hands that tooltip to onDownPaymentTooltipClick.
 */
@Composable
fun DownPaymentRow(
    downPayment: DownPayment,
    onDownPaymentTooltipClick: (DownpaymentTooltip) -> Unit
) {
  with(downPayment) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    top = affirmDimensions.screenVerticalXSmallMargin),
        verticalAlignment = Alignment.CenterVertically)
    {

      AffirmCopyText(
          copy = this@with.title,
          style = affirmTypography.bodyRegular,
          color = affirmColor.textColors.colorTextSupplementary)
      // Copied into a local so the null check smart-casts it to non-null for use inside the click
      // lambda.
      val tooltip = this@with.tooltip
      if (tooltip != null) {
        // Size is set before padding, so the start padding insets the glyph inside the fixed
        // 12-unit box rather than widening it; the test tag lets UI tests find the icon.
        Icon(
            painter = iconPainterResource(DrawableResources.icon_circle_info),
            contentDescription = null,
            modifier =
                Modifier.width(affirmDimensions.size12)
                    .height(affirmDimensions.size12)
                    .padding(
                        start =
                            affirmDimensions.screenVerticalXSmallMargin)
                    .testTag("DownpaymentToolipIcon")
                    .clickable {
                      onDownPaymentTooltipClick(tooltip)
                    }
        )
      }
      // Pushes the amount to the right edge whether or not the icon is shown.
      Spacer(modifier = Modifier.weight(1f))
      AffirmCopyText(
          copy = this@with.amount,
          style = affirmTypography.subheadRegular)
    }
  }
}

/**
 * Lays out the whole card. modifier is nullable in the signature but is force-unwrapped, so
 * callers must pass a non-null value or composition throws. Tooltip taps and badge display are
 * only forwarded to the caller's lambdas; nothing is handled here.
 */
@Composable
fun SchumerBox(
    modifier: Modifier?,
    schumerBoxSection: SchumerBoxStateData,
    rewardsTooltip: GardaRoStateData?,
    tooltipClicked: (DownpaymentTooltip) -> Unit,
    rewardsTooltipClicked: (RewardsToolTip?) -> Unit,
    trackTermBadgeShown: (TermsBadgeState) -> Unit,
) {
  Box(
      modifier =
          modifier!!
              .background(
                  affirmColor.backgroundColors.colorBgSurfaceSecondary,
                  RoundedCornerShape(affirmDimensions.cornerRadiusMedium))
              .fillMaxWidth()
              .testTag("SchumerBoxTag")
  ) {
    Column {
      // The badge block, its tracking call and the larger top padding below all depend on the same
      // termBadge being non-null.
      schumerBoxSection.termBadge?.let { termBadge ->
        val badgeStyle =
            when (termBadge.badgeType) {
              // Maps the badge type to a style: incentive gives POSITIVE, bnpl gives ATTENTION,
              // and every other type falls back to NEUTRAL.
              TermsBadgeType.incentive -> BadgeStyle.POSITIVE
              TermsBadgeType.bnpl -> BadgeStyle.ATTENTION
              else -> BadgeStyle.NEUTRAL
            }

        Row(
            modifier =
                Modifier.padding(
                    start = affirmDimensions.cornerRadiusSmall,
                    top = affirmDimensions.cornerRadiusSmall)
        ) {
          BadgeComposable(
              termBadge.badgeValue.value,
              style = badgeStyle,
              size = BadgeSize.SMALL,
              icon = DrawableResources.icon_tag
          )
        }

        // Reported on every composition in which the badge is shown.
        trackTermBadgeShown(termBadge)
      }

      // Inner content column; its top padding switches between badgeSectionSpacing and
      // cornerRadiusSmall according to whether termBadge is null.
      Column(
          modifier =
              Modifier.padding(
                  start = affirmDimensions.cornerRadiusSmall,
                  // More room at the top when a term badge sits above.
                  top =
                      schumerBoxSection.termBadge?.let {
                        affirmDimensions.badgeSectionSpacing
                      }
                          ?: affirmDimensions.cornerRadiusSmall,
                  end = affirmDimensions.cornerRadiusSmall,
                  bottom = affirmDimensions.cornerRadiusSmall))
      {
        // With a header title, the header row shows headerAmount on the right if it is present.
        // Otherwise only title is shown, with nothing on the right.
        if (schumerBoxSection.headerTitle != null) {
          SchumerBoxTextRow(
              copy = schumerBoxSection.headerTitle,
              copy2 = schumerBoxSection.headerAmount,
              style = affirmTypography.appRefreshTypographies.calendarMonth,
              style2 = affirmTypography.appRefreshTypographies.calendarMonth,
              color = affirmColor.textColors.colorTextDefault)
        } else {
          SchumerBoxTextRow(
              copy = schumerBoxSection.title,
              copy2 = null,
              style = affirmTypography.appRefreshTypographies.calendarMonth,
              color = affirmColor.textColors.colorTextDefault)
        }

        // The down payment row is emitted only when downPayment is set; the description row after
        // it is always emitted.
        schumerBoxSection.downPayment?.let { downPayment ->
          DownPaymentRow(downPayment) { tooltip -> tooltipClicked(tooltip) }
        }
        SchumerBoxDescription(schumerBoxSection)

        // Unlike the header, the footer needs both title and amount; if either is null the whole
        // footer row is omitted.
        if (schumerBoxSection.footerTitle != null && schumerBoxSection.footerAmount != null) {
          SchumerBoxTextRow(
              modifier =
                  Modifier.padding(
                      top = affirmDimensions.screenVerticalXSmallMargin),
              copy = schumerBoxSection.footerTitle,
              copy2 = schumerBoxSection.footerAmount,
              style = affirmTypography.bodyRegular,
              style2 = affirmTypography.appRefreshTypographies.subheadMedium,
              color = affirmColor.textColors.colorTextSupplementary)
        }

        // The rewards row comes from the separate rewardsTooltip argument, not from
        // schumerBoxSection, and is omitted when that argument is null.
        rewardsTooltip?.let { gardaRoStateData ->
          RewardsRow(gardaRoStateData) { tooltip -> rewardsTooltipClicked(tooltip) }
        }
      }
    }
  }
}

/**
 * Draws the rewards title, a question icon and the amount in the brand indigo colour.
 */
@Composable
fun RewardsRow(
    rewardsTooltip: GardaRoStateData,
    onRewardsTooltipClick: (RewardsToolTip?) -> Unit
) {
  Row(
      modifier =
          Modifier.fillMaxWidth()
              .padding(top = affirmDimensions.screenVerticalXSmallMargin),
      verticalAlignment = Alignment.CenterVertically
  ) {
    AffirmCopyText(
        copy = rewardsTooltip.title,
        color = affirmColor.textColors.colorTextBrandIndigo,
        style = affirmTypography.title4)
    // The icon is always shown and clickable, even when rewardsToolTip is null, so
    // onRewardsTooltipClick must accept a null tooltip.
    Icon(
        painter = iconPainterResource(DrawableResources.icon_circle_question),
        contentDescription = null,
        modifier =
            Modifier.width(affirmDimensions.size12)
                .height(affirmDimensions.size12)
                .padding(start = affirmDimensions.screenVerticalXSmallMargin)
                .clickable {
                  onRewardsTooltipClick(rewardsTooltip.rewardsToolTip)
                },
    )
    Spacer(modifier = Modifier.weight(1f))
    AffirmCopyText(
        copy = rewardsTooltip.amount,
        color = affirmColor.textColors.colorTextBrandIndigo,
        style = affirmTypography.subheadMedium)
  }
}

/**
 * Shared two-column row: copy sits on the left and the optional copy2 on the right, with style2
 * and color2 defaulting to calendarMonth and the default text colour when callers omit them.
 */
@Composable
@JvmName("SchumerBoxTextRow") fun SchumerBoxTextRow(
    modifier: Modifier = Modifier,
    copy: AffirmCopy,
    copy2: AffirmCopy?,
    style: TextStyle,
    style2: TextStyle = affirmTypography.appRefreshTypographies.calendarMonth,
    color: Color,
    color2: Color = affirmColor.textColors.colorTextDefault
) {
  // fillMaxWidth is chained after the caller's modifier, so padding passed in, such as the
  // footer's top padding, applies first and the row still spans the full width.
  Row(modifier = modifier.fillMaxWidth()) {
    AffirmCopyText(
        copy = copy,
        style = style,
        color = color)
    Spacer(modifier = Modifier.weight(1f))
    // When copy2 is null the spacer still fills the rest of the row, so only the left text is
    // visible.
    if (copy2 != null) {
      AffirmCopyText(
          copy = copy2,
          style = style2,
          color = color2)
    }
  }
}
