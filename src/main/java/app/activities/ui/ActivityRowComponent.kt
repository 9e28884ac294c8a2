/*
 * Builds one tappable row of the activities list from a UserActivityItem. The row shows a swap
 * icon for ACH or delinquent statuses, the cleaned title, a date subtitle, and a trailing column
 * with the amount and an optional status badge. Tapping reports the item's activity type and uuid
 * through onUserActivityClicked.
 */
package app.activities.ui

import affirm.theme.LocalCustomDimensions
import theme.LocalTypography as LocalDeprecatedTypography
import affirm.theme.TextStyleDefaults
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import activity2.UserActivitiesState.ActivityType
import activity2.UserActivitiesState.ActivityStatus as TransactionStatus
import activity2.isAchOrDelinquent
import app.activity.UserActivityItem
import app.capture.toAnnotatedString
import androidx.compose.ui.res.painterResource
import icons.AffirmIcon
import app.resources.R
import badge.BadgeComposable
import badge.BadgeSize
import badge.BadgeStyle
import com.eldarix.copy.kotlin.network.response.stripFormatting
import com.eldarix.ui.components.row.AffirmRow
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing

@Composable
internal fun ActivityRow(
  userActivity: UserActivityItem,
  spacing: RowSpacing = RowSpacing.INDENTED,
  onUserActivityClicked: (ActivityType, String) -> Unit,
) {
  val modifier: Modifier = Modifier.padding(
    horizontal = LocalCustomDimensions.current.screenHorizontalMargin
  )
  val style = userActivity.transactionStatus
  // The leading icon appears only for statuses that isAchOrDelinquent accepts; every other status
  // gets no icon.
  val onPrePrimitive = !style.isAchOrDelinquent()
  val effectiveIcon = if (onPrePrimitive) null else R.drawable.icon_arrow_left_right
  val tVal = userActivity.transactionTitle
  // Formatting markers are stripped before conversion; a null title stays null.
  val formatedStrippedTitle = tVal?.stripFormatting()?.toAnnotatedString()
  val goodStyle = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
  val gotgoodStyle2 = TextStyleDefaults.textStyleLocal.current.subheadRegular
  val defaultPadding = LocalCustomDimensions.current.rowContentPadding.value

  // A date string resource, when set, takes precedence over formattedDate, which serves only as
  // the fallback.
  val tt = userActivity.dateStringRes.let { if (it != null) stringResource(it) else null }
  val formatedDateStr = tt
    ?.toAnnotatedString()
    ?: userActivity.formattedDate.toAnnotatedString()
  val dimenPadding = Dp(defaultPadding)
  // Remembered with the item and callback as keys, so the same click lambda is reused across
  // recompositions until either of them changes.
  val goodOnClick = remember(userActivity, onUserActivityClicked) { { onUserActivityClicked(userActivity.activityType, userActivity.uuid) } }
  AffirmRow(
    modifier = modifier,
    onClick = goodOnClick,
    leadingIconSpacing = dimenPadding,
    leadingIcon = effectiveIcon?.let { AffirmIcon.PainterIcon(painterResource(it)) },
    title = formatedStrippedTitle,
    titleStyle = goodStyle.bodyMedium,
    subtitle = formatedDateStr,
    trailingContent =
      {
        Column(horizontalAlignment = Alignment.End) {
          // Keeps the amount at least one body line high
          val minHeight = with(LocalDensity.current) {
            LocalDeprecatedTypography.current.body.lineHeight.toDp()
          }
          // The amount uses the same bodyMedium style as the title.
          Text(
            userActivity.formattedAmount,
            modifier = Modifier.defaultMinSize(minHeight = minHeight).wrapContentHeight(),
            style = goodStyle.bodyMedium,
          )
          val subtitle = userActivity.transactionSubtitle
          // The badge needs both a subtitle and a status; if either is null, only the amount is
          // shown.
          if (subtitle != null) {
            val status = userActivity.transactionStatus
            if (status != null) {
              // This when is used as a value, so it must cover every status; adding a status
              // without mapping it here stops compilation. For example, ACH_FAILED gives a
              // CRITICAL badge and PAY_NOW_REFUND a POSITIVE one.
              val badgeStyle = when (status) {
                TransactionStatus.ACH,
                TransactionStatus.ACH_RETRY,
                TransactionStatus.ACH_PENDING -> BadgeStyle.ATTENTION
                TransactionStatus.PAY_NOW_DECLINED,
                TransactionStatus.ACH_FAILED -> BadgeStyle.CRITICAL
                TransactionStatus.PAY_NOW_REFUND -> BadgeStyle.POSITIVE
                TransactionStatus.PAY_NOW_SPLIT_ELIGIBLE,
                TransactionStatus.BNPL_CAPTURED,
                TransactionStatus.BNPL_COMPLETED,
                TransactionStatus.BNPL_AUTHORIZED,
                TransactionStatus.ACH_BNPL_PAYMENT -> BadgeStyle.ACCENT
                TransactionStatus.PAY_NOW_PENDING,
                TransactionStatus.ACH_IN_PROCESS,
                TransactionStatus.BNPL_DELINQUENT -> BadgeStyle.NEUTRAL
              }
              // The subtitle text becomes the badge label, always drawn at the large size.
              BadgeComposable(subtitle, badgeStyle, BadgeSize.LARGE)
            }
          }
        }
      },
      endIcon = ChevronHolder.chevronIcon,
  )
}
