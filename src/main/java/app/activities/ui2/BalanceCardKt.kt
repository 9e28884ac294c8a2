/*
 * Renders the savings balance area: a header card with a settings icon, optional notice and error
 * banners, the available balance with shimmer placeholders while it is missing, an expand caret,
 * and two metadata sections below. Balance, sections and caret come from the metadata parameter,
 * while the banners in BalanceCard come from uiState, so the two sources can disagree. User
 * actions go out through the lambda parameters and through uiEventHandler for banner CTAs.
 * Expansion is driven only by params: the fixed box height, the caret's alpha and rotation, and
 * the alpha of the expanded block are all computed by the caller.
 */
@file:JvmName("BalanceCardKt")

package app.activities.ui2

import app.ui.notice.NoticeBanner
import app.ui.notice.Severity
import app.compose.callbacks.ActionCard
import pill.Pill as Tag
import pill.PillStyle as TagColor
import pill.PillSize as TagSize
import app.copy.render.CopySpanFactory
import app.resources4.DrawableResources as ResourceIds
import events.UiEventHandler
import androidx.compose.ui.res.painterResource
import app.capture.toAnnotatedString
import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import savings.home.SavingsHomePresenter
import app.account.metadata.MetadataState.MetadataSection
import app.account.metadata.MetadataState.MetadataSectionItem
import app.depositwithdraw2.LoadingShimmer as ShimmerPlaceholder
import app.account.metadata.MetadataState
import app.checkout.ui.MoneyHeroComponentDimens
import app.resources.savings.DimenIds
import app.resources.savings.StringIds
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState

/**
 * Draws one rounded surface card, inset by size4 on each side, holding an optional title row
 * followed by the section's items.
 */
@Composable
fun Section(section: MetadataSection, onInfoClick: () -> Unit) {
  Column(
    modifier = Modifier
      .padding(start = LocalDimensions.current.size4, end = LocalDimensions.current.size4)
      .background(
        LocalColors.current.backgroundColors.colorBgSurfacePrimary,
        RoundedCornerShape(LocalDimensions.current.size4)
      )
      .fillMaxWidth()
  ) {
    // With a null title there is no info icon, so onInfoClick can never fire for that section.
    if (section.title != null) {
      SectionTitle(title = section.title, onClick = onInfoClick)
    }
    // A null items list and any null entries are skipped, so an empty or all-null section still
    // renders as a card holding only the trailing spacer.
    section.items?.filterNotNull()?.forEach { sectionItem ->
      SectionItem(sectionItem)
    }
    // Gives the card bottom padding inside its background, below the last item.
    Spacer(Modifier.height(LocalDimensions.current.size3))
  }
}

/**
 * Builds the same header card as BalanceCard, but reads the banner from the metadata argument
 * rather than from uiState, and adds top padding above the banner.
 */
@Composable
fun AffirmHeader(
  metadata: MetadataState?,
  affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  uiEventHandler: UiEventHandler<SavingsHomePresenter.HomeEvent>,
  onChatIconClick: () -> Unit,
  onShowManagementClick: () -> Unit
) {
  Column {
    ActionCard(
      onChatIconClick = { onChatIconClick() },
      label = stringResource(StringIds.savings_v2_savings_affirm_money),
      iconRowContent = {
        Box(
          modifier = Modifier
            .background(LocalColors.current.backgroundColors.accent)
            .padding(LocalDimensions.current.size3)
            .clickable { onShowManagementClick() },
          contentAlignment = Alignment.Center
        ) {
          Icon(
            painter = painterResource(id = ResourceIds.icon_settings),
            contentDescription = stringResource(StringIds.savings_v2_settings),
            modifier = Modifier.size(LocalDimensions.current.iconSize),
            tint = LocalColors.current.iconColors.secondary,
          )
        }
      },
    )
    // The banner appears only when metadata is non-null and carries a noticeBanner; otherwise only
    // the header card is shown.
    metadata?.noticeBanner?.let { noticeBanner ->
      val text = affirmCopyToAnnotatedStringMapper.buildStyled(noticeBanner.description)
      val errorPadding = LocalDimensions.current.size2
      // A CTA tap with a null cta leaves the lambda through return@NoticeBanner without
      // dispatching anything; in that case ctaText is also null.
      NoticeBanner(
        body = text,
        onDismiss = remember { {} },
        onSeen = remember { {} },
        iconRes = ResourceIds.icon_warning,
        severity = Severity.CRITICAL,
        onCtaClick = {
          uiEventHandler.handle(
            SavingsHomePresenter.HomeEvent.InAppNotificationActionClick(noticeBanner.cta ?: return@NoticeBanner)
          )
        },
        modifier =
          Modifier.padding(
            start = LocalDimensions.current.size4,
            top = errorPadding,
            end = LocalDimensions.current.size4
          ),
        title = noticeBanner.title,
        dismissable = false,
        ctaText = noticeBanner.cta?.title,
      )
    }
  }
}

/**
 * Lays out the full balance card, with banners taken from uiState and everything inside the accent
 * box taken from metadata.
 */
@Composable
fun BalanceCard(
  metadata: MetadataState?,
  params: MoneyHeroComponentDimens,
  onShowManagementClick: () -> Unit,
  onInfoClick: (MetadataState, MetadataSection) -> Unit,
  shouldDecreaseBalanceFontSize: () -> Unit,
  finishedAnimation: () -> Unit,
  onExpandClick: () -> Unit,
  uiState: SavingsHomeUiState,
  onChatIconClick: () -> Unit,
  uiEventHandler: UiEventHandler<SavingsHomePresenter.HomeEvent>,
  affirmCopyToAnnotatedStringMapper: CopySpanFactory
  ) {
  Column {
    ActionCard(
      onChatIconClick = { onChatIconClick() },
      label = stringResource(StringIds.savings_v2_savings_affirm_money),
      iconRowContent = {
        Box(
          modifier = Modifier
            .background(LocalColors.current.backgroundColors.accent)
            .padding(LocalDimensions.current.size3)
            .clickable { onShowManagementClick() },
          contentAlignment = Alignment.Center
        ) {
          Icon(
            painter = painterResource(id = ResourceIds.icon_settings),
            contentDescription = stringResource(StringIds.savings_v2_settings),
            modifier = Modifier.size(LocalDimensions.current.iconSize),
            tint = LocalColors.current.iconColors.secondary,
          )
        }
      },
    )
    // Unlike AffirmHeader, this banner has no top padding and is read from
    // uiState.metadataStateModel, not from the metadata argument.
    uiState.metadataStateModel?.let {
          it.noticeBanner?.let { noticeBanner ->
            val text = affirmCopyToAnnotatedStringMapper.buildStyled(noticeBanner.description)
            NoticeBanner(
              body = text,
              onDismiss = remember { {} },
              onSeen = remember { {} },
              iconRes = ResourceIds.icon_warning,
              severity = Severity.CRITICAL,
              onCtaClick = {
                uiEventHandler.handle(
                  SavingsHomePresenter.HomeEvent.InAppNotificationActionClick(noticeBanner.cta ?: return@NoticeBanner)
                )
              },
              modifier =
                Modifier.padding(
                  start = LocalDimensions.current.size4,
                  end = LocalDimensions.current.size4
                ),
              title = noticeBanner.title,
              dismissable = false,
              ctaText = noticeBanner.cta?.title,
            )
          }
        }

    // Shows a fixed-text attention banner with padding on all four sides whenever the uiState flag
    // is set, independent of any metadata.
    if (uiState.shouldShowErrorBanner) {
      NoticeBanner(
        body =
          stringResource(StringIds.error_in_app_notification_pull_down).toAnnotatedString(),
        onDismiss = remember { {} },
        onSeen = remember { {} },
        severity = Severity.ATTENTION,
        modifier = Modifier.padding(
          start = LocalDimensions.current.size4,
          top = LocalDimensions.current.size2,
          end = LocalDimensions.current.size4,
          bottom = LocalDimensions.current.size4
        ),
        title = stringResource(StringIds.error_in_app_notification_some_difficulties),
        dismissable = false,
      )
    }
    // The accent box has the fixed height params.boxHeight, so how much of the expanded block
    // shows depends on the value the caller supplies, not on the content's own height.
    Column(
      modifier = Modifier.fillMaxWidth()
        .height(params.boxHeight)
        .background(getColors().backgroundColors.accent)
    ) {
      Box(modifier = Modifier.fillMaxWidth()) {
        Column(
          modifier = Modifier.fillMaxWidth(),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // The suffix pill appears only when the balance is non-empty and a suffix exists; a
          // present balance with a null suffix shows neither pill nor shimmer.
          if (!metadata?.availableBalance.isNullOrEmpty()) {
            metadata?.availableBalanceSuffix?.let { it ->
              Tag(
                it,
                TagColor.ACCENT,
                TagSize.LARGE,
                Modifier.padding(top = getDimensions().size4, bottom = getDimensions().size1)
              )
            }
          } else {
            ShimmerPlaceholder(
              Modifier.padding(top = getDimensions().size2, bottom = getDimensions().size2)
                .size(
                  width = dimensionResource(DimenIds.shimmer_width_small),
                  height = dimensionResource(DimenIds.shimmer_height_small)
                )
            )
          }

          Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
          ) {
            // Balance Text or Skeleton based on state
            if (!metadata?.availableBalance.isNullOrEmpty()) {
              // shouldScale stays false until a layout fits. Because this remember sits inside the
              // branch, the flag resets whenever the balance becomes empty and the branch leaves
              // composition.
              var shouldScale by remember { mutableStateOf(false) }
              // Bounces the balance scale while shakeItGood is set
              val balanceScale by animateFloatAsState(
                targetValue = if (metadata != null && metadata.shakeItGood) 0.9f else 1.0f,
                animationSpec = repeatable(
                  5,
                  tween(100, easing = LinearOutSlowInEasing),
                  RepeatMode.Reverse
                ),
                label = "availableBalance",
                finishedListener = { finishedAnimation() },
              )
              // Mirrors the animation's target condition; the animation runs five 100 ms passes
              // that alternate direction, then calls finishedAnimation.
              val shakeItGood = metadata != null && metadata.shakeItGood
              // The enclosing isNullOrEmpty check means metadata and availableBalance are non-null
              // at this point, which the assertion relies on.
              val balance = metadata?.availableBalance!!
              Text(
                text = balance,
                color = if (shakeItGood) getColors().textColors.highlight else getColors().textColors.primary,
                style = getTypography().appRefreshTypographies.displayHeroNumber,
                modifier = Modifier
                  .graphicsLayer {
                    // Scaling applies only while shaking. For example, balanceScale at 0.9 draws
                    // the number at 90 percent of its laid-out size; otherwise the layer keeps
                    // scale 1.
                    if (shakeItGood) {
                      scaleX = balanceScale
                      scaleY = balanceScale
                    }
                  }
                  .drawWithContent {
                    // Skips drawing until a layout has fit, so a clipped, overflowing number is
                    // measured but never shown.
                    if (shouldScale) drawContent()
                  },
                overflow = TextOverflow.Clip,
                maxLines = 1,
                onTextLayout = { textLayoutResult ->
                  if (textLayoutResult.didOverflowWidth) {
                    // Each overflowing layout reports through this callback and leaves the text
                    // invisible; the style here stays displayHeroNumber, so any size change
                    // depends on the caller.
                    shouldDecreaseBalanceFontSize()
                  } else {
                    // Once set, nothing here sets it back to false, so a later overflow still
                    // draws the clipped text while the callback keeps firing.
                    shouldScale = true
                  }
                },
              )
            } else {
              // The placeholder height comes from params.balanceShimmerHeight, so it can track the
              // caller's balance sizing.
              ShimmerPlaceholder(
                Modifier.height(params.balanceShimmerHeight)
                  .width(dimensionResource(DimenIds.shimmer_width_medium))
                  .clip(RoundedCornerShape(getDimensions().size1))
              )
            }


            // Caret down button
            if (metadata?.balance != null && metadata.interest != null) {
              // The caret appears only when both sections exist. Padding comes before clickable,
              // so the tap area is just the size5 icon, and alpha and rotation come from params.
              Icon(
                painter = painterResource(ResourceIds.icon_disclosure_down),
                contentDescription = stringResource(StringIds.savings_v2_expand_balance),
                modifier = Modifier.padding(start = getDimensions().size2)
                  .size(getDimensions().size5)
                  .clickable(onClick = onExpandClick)
                  .alpha(params.arrowAlpha)
                  .rotate(params.arrowRotateDegree),
                tint = getColors().iconColors.secondary,
              )
            }
          }

          // "Available Balance" Text
          Text(
            text = stringResource(StringIds.savings_v2_available_balance),
            color = getColors().textColors.secondary,
            style = getTypography().appRefreshTypographies.bodyRegular
          )
        }
      }

      // Alpha only fades these sections; they stay composed and their info icons remain tappable
      // even at alpha 0.
      Column(modifier = Modifier.alpha(params.expandedBlockAlpha)) {
        Spacer(Modifier.height(getDimensions().size4))

        // Section One
        if (metadata?.balance != null) {
          // The callback receives both the whole metadata and the specific section that was
          // tapped.
          Section(
            metadata.balance,
            onInfoClick = { onInfoClick(metadata, metadata.balance) }
          )
        }

        // This gap is drawn even when one or both sections are absent.
        Spacer(Modifier.height(getDimensions().size3))

        // Section Two
        if (metadata?.interest != null) {
          Section(
            metadata.interest,
            onInfoClick = { onInfoClick(metadata, metadata.interest) }
          )
        }
      }
    }
  }
}

/**
 * Only the info icon is clickable; tapping the title text does nothing.
 */
@Composable
fun SectionTitle(title: String, onClick: () -> Unit) {
  Row(
    modifier = Modifier.padding(
      start = LocalDimensions.current.size4,
      top = LocalDimensions.current.size3,
      end = LocalDimensions.current.size4
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = title,
      color = LocalColors.current.textColors.primary,
      style = TextStyleLocal.current.appRefreshTypographies.title4,
    )
    Spacer(Modifier.width(LocalDimensions.current.size2))
    Icon(
      painter = painterResource(id = ResourceIds.icon_circle_info),
      contentDescription = stringResource(StringIds.savings_v2_info),
      modifier = Modifier.size(LocalDimensions.current.size5).clickable(onClick = onClick),
      tint = LocalColors.current.iconColors.secondary,
    )
  }
}

/**
 * Places the item's title at the start and its value at the end; a null title or value simply
 * omits that text.
 */
@Composable
fun SectionItem(sectionItem: MetadataSectionItem) {
  Row(
    modifier = Modifier
      .padding(start = LocalDimensions.current.size4, end = LocalDimensions.current.size4),
    verticalAlignment = Alignment.CenterVertically
  ){
    sectionItem.title?.let { Text(
      text = it,
      color = LocalColors.current.textColors.primary,
      style = TextStyleLocal.current.appRefreshTypographies.bodyRegular
    ) }
    // A weighted child makes the Row take the full available width, which pushes the value to the
    // end edge even when the title is missing.
    Spacer(Modifier.weight(1f))
    sectionItem.value?.let { Text(
      text = it,
      color = LocalColors.current.textColors.primary,
      textAlign = TextAlign.End,
      style = TextStyleLocal.current.appRefreshTypographies.bodyRegular
    ) }
  }
}
