/*
 * Builds the top of a loan detail screen. A nav bar with close and help actions sits above a
 * padded column. The column shows an optional header-row icon, the merchant name and a heading row
 * with optional badge icons, then up to two optional blocks. Management details always get an
 * expandable section when present. After that comes either an expandable dispute section or, when
 * there is no dispute data, the first CTA banner as a dismissible header. Taps and visibility
 * callbacks go up through the function parameters, and the callback objects are kept with remember
 * so recomposition reuses them until their keys change.
 */
package app.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.capture.onSeen
import ui.copy.AffirmCopyText as CopyText
import app.designsystem.R as DesignR
import app.images.drawablePainter
import app.icons.RenderIcon
import app.ui.modal.ModalHeader
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton
import app.icons.findIcon
import app.icons.PayIcons as rowIconIdentifiers
import app.navbar.NavBar
import app.purchase.R
import app.shop.merchant.ReferralActionInvoker
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimensions
import analytics.constants.AnalyticsEvent2
import app.ui2.LoanHeader
import com.eldarix.copy.kotlin.network.response.stripFormatting
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DisputeModuleData
import com.eldarix.loans.network.purchaseManagement.IconIdentifier
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.LoanCTABanner
import com.eldarix.loans.network.purchaseManagement.LoanManagementDetailsData
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object LoanHeaderScreen {
  /**
   * Each nullable input gates one block: a null `managementDetails`, `disputeData` or `banners`
   * leaves its section out rather than showing a placeholder.
   */
  @JvmStatic
  @Composable
  fun Content(
    loanHeader: LoanHeader,
    banners: ImmutableList<LoanCTABanner>?,
    disputeData: DisputeModuleData?,
    managementDetails: LoanManagementDetailsData?,
    closeTapped: () -> Unit,
    supportTapped: () -> Unit,
    detailActionTapped: (Action) -> Unit,
    trackEvent: (AnalyticsEvent2) -> Unit,
    onCtaClick: (InteractionTrackerEvent?, Action) -> Unit,
    onCtaCloseButtonClick: (String) -> Unit,
  ) {
    // The outer column has no side padding, so the nav bar spans the full width. The inner column
    // below adds the screen margins for the rest of the content.
    Column(modifier = Modifier.fillMaxWidth()) {
      // Both icons wrap the caller's callbacks in lambdas. The left arrow calls `closeTapped` and
      // the question-mark icon calls `supportTapped`, on the primary page background.
      NavBar(
        navigationIcon =
          NavBarIcon(
            painter = drawablePainter(DesignR.drawable.icon_arrow_left),
            contentDescription = stringResource(R.string.accessibility_close_navigation_action),
            onClick = { closeTapped() },
          ),
        trailingIcon =
          NavBarIcon(
            painter = drawablePainter(DesignR.drawable.icon_circle_question),
            contentDescription = stringResource(R.string.accessibility_more_info),
            onClick = { supportTapped() },
          ),
        color = LocalColors.current.backgroundColors.colorBgPagePrimary,
      )
      // This large horizontal margin applies to every element under the nav bar, including the
      // banner and the expandable sections.
      Column(
        modifier = Modifier.padding(horizontal = LocalDimensions.current.screenHorizontalLargeMargin),
      ) {
        // Only the first icon that belongs to the header row set is shown above the name.
        loanHeader.icons
          .firstOrNull { it.iconIdentifier in rowIconIdentifiers }
          ?.let {
            // The bottom padding keeps the icon from touching the merchant name. When no icon
            // matches, the name sits directly at the top.
            RenderIcon(
              icon = it,
              modifier =
                Modifier.padding(bottom = LocalDimensions.current.screenVerticalMargin),
            )
          }
        // The merchant name wraps to at most two lines, and any longer text is cut with an
        // ellipsis.
        CopyText(
          copy = loanHeader.merchant.name,
          style = AppTheme.typography.heroNumber,
          color = AppTheme.colors.textColors.colorTextDefault,
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
        )
        // With no heading, the row holds only whichever of the two badge icons are found, or stays
        // empty.
        Row(
          modifier =
            Modifier.padding(top = AppTheme.dimensions.screenVerticalMargin)
              .fillMaxWidth()
              .wrapContentHeight(),
        ) {
          // The heading is kept to one line, and its end padding spaces it from any icons that
          // follow.
          loanHeader.heading?.let {
            CopyText(
              copy = it,
              modifier =
                Modifier.align(Alignment.CenterVertically)
                  .padding(end = AppTheme.dimensions.screenHorizontalSmallMargin),
              style = AppTheme.typography.title4,
              color = AppTheme.colors.textColors.colorTextSupplementary,
              maxLines = 1,
              overflow = TextOverflow.Ellipsis,
            )
          }
          // The Bpp icon is centred vertically against the heading. The RewardDetailHeader icon
          // below has no alignment modifier, so it keeps the Row's default top alignment.
          findIcon(loanHeader.icons, IconIdentifier.Bpp)?.let {
            RenderIcon(icon = it, modifier = Modifier.align(Alignment.CenterVertically))
          }
          findIcon(loanHeader.icons, IconIdentifier.RewardDetailHeader)?.let {
            RenderIcon(icon = it)
          }
        }
        // The `onSeen` callback is attached only when `trackingV3.impression` is non-null. Both
        // branches apply the same top padding, so spacing is the same with or without tracking.
        managementDetails?.let { details ->
          val trackingModifier =
            details.trackingV3?.impression?.let {
              Modifier.padding(top = AppTheme.dimensions.screenVerticalSmallMargin)
                .onSeen(remember(details, trackEvent) { ImpressionForwarder(details, trackEvent)::invoke })
            } ?: Modifier.padding(top = AppTheme.dimensions.screenVerticalSmallMargin)
          ExpandableDetails(
            status = details.status,
            copy = details.message,
            detailItems = details.items.toImmutableList(),
            tracking = details.trackingV3,
            detailActionTapped = detailActionTapped,
            trackEvent = trackEvent,
            modifier = trackingModifier,
          )
        }
        // Unlike management details, this block attaches `onSeen` whether or not tracking data
        // exists. The remembered lambda builds a new `ReferralActionInvoker` on each call and
        // returns `Unit`.
        disputeData?.let { data ->
          val disputeModifier =
            Modifier.padding(top = AppTheme.dimensions.screenVerticalSmallMargin)
              .onSeen(remember(data, trackEvent) { { ReferralActionInvoker(data, trackEvent).invoke(); Unit } })
          ExpandableDetails(
            status = data.status,
            copy = data.message,
            detailItems = data.items.toImmutableList(),
            tracking = data.trackingV3,
            detailActionTapped = detailActionTapped,
            trackEvent = trackEvent,
            modifier = disputeModifier,
            action = data.button,
          )
        }
          ?: run {
            // The `run` branch is reached only when the `let` above yields null, which includes a
            // null `disputeData`. Only the first banner is shown, and a null or empty list draws
            // nothing. The Spacer supplies the top gap that the section modifiers give the other
            // blocks.
            banners?.firstOrNull()?.let { banner ->
              Spacer(modifier = Modifier.height(AppTheme.dimensions.screenVerticalSmallMargin))
              // The banner's action runs from its button (the action label).
              val onClick = remember(banner, onCtaClick) { CtaInteractionForwarder(onCtaClick, banner)::invoke }
              // The trailing button appears only when `actionLabel` is non-null, with its
              // formatting stripped first. Closing the banner sends it through `CtaNameForwarder`
              // to `onCtaCloseButtonClick`.
              ModalHeader(
                mainText = banner.message,
                trailingContent = banner.actionLabel?.stripFormatting()?.let { label ->
                  { TextButton(text = label, onClick = onClick, size = ButtonSize.SMALL) }
                },
                modifier =
                  Modifier.onSeen(remember(banner, trackEvent) { CtaImpressionForwarder(banner, trackEvent)::invoke }),
                onCloseIconClicked =
                  remember(banner, onCtaCloseButtonClick) { CtaNameForwarder(banner, onCtaCloseButtonClick)::invoke },
                cornerRadius = LocalDimensions.current.cornerRadiusMedium,
                background = LocalColors.current.backgroundNeutralSubtle,
                contentVerticalPadding = LocalDimensions.current.screenVerticalSmallMargin,
                leadingContent = {
                  banner.bannerIcon?.let {
                    // The banner icon is optional. Its top and end padding offset it from the
                    // message text.
                    RenderIcon(
                      icon = it,
                      modifier =
                        Modifier.padding(
                          top = LocalDimensions.current.screenVerticalSmallMargin,
                          end = LocalDimensions.current.screenHorizontalMargin,
                        ),
                    )
                  }
                },
              )
            }
          }
      }
    }
  }
}
