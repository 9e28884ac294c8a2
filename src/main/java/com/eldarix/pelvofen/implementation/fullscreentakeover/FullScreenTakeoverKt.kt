/*
 * Draws a full-screen takeover popup from a FullscreenTakeoverPopup inside a LoadingBox, and
 * reports every click and the initial load back as FullScreenTakeoverPresenter events through the
 * supplied UiEventHandler. The layout is a scrolling column with three parts: a close-button row,
 * a weighted content area (optional animation, title and bullet points), and a bottom action area
 * (ActionRow, up to two CTAs, optional disclaimer). The takeover type changes parts of the layout:
 * ACTIVATION_UNLINKED adds a hint and an "or" divider, and ACQUISITION allows the disclaimer. No
 * state is kept here apart from scroll positions, so every composition rebuilds the whole layout
 * from popupData.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.eldarix.ui.components.button.IconButton
import com.eldarix.ui.components.button.TextButton
import com.airbnb.lottie.LottieAnimationView
import accessibility.R as AccessibilityR
import actions.ActionRow
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import ui.copy.AffirmCopyText
import pelvofen.R as PelvoFenR
import events.UiEventHandler
import icons.R as IconsR
import icons.iconPainter
import app.lazylist.LoadingBox
import app.pelvofen.content.ActivationType
import app.pelvofen.content.FullscreenTakeoverPopup
import affirm.theme.LocalCustomDimensions
import theme.getColors as affirmColors
import theme.getDimensions as affirmDimensions
import affirm.theme.getTypography as affirmTypography

/**
 * topSpacing is a raw Float turned into dp for the close row's top padding, so 24f gives 24.dp;
 * isLoading is only forwarded to LoadingBox.
 */
@Composable
fun FullScreenTakeover(
  isLoading: Boolean,
  popupData: FullscreenTakeoverPopup,
  topSpacing: Float,
  uiEventHandler: UiEventHandler<FullScreenTakeoverPresenter.Event>
) {
  LoadingBox(isLoading, Modifier.fillMaxSize()) {
    // The type is read once and reused by the three layout branches below, while the
    // LaunchedEffect reads popupData.takeoverType directly.
    val takeoverType = popupData.takeoverType
    Column(
      Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
    ) {
      // The close button sits alone in this full-width row, so it stays at the start edge, offset
      // by closeButtonPadding.
      Row(
        Modifier
          .fillMaxWidth()
          .padding(top = topSpacing.dp)
      ) {
        // The click lambda sends CloseButtonClicked with popupData.exitName, which is read at
        // click time from the popupData of the latest composition.
        IconButton(
          painter = iconPainter(IconsR.drawable.icon_close),
          contentDescription = stringResource(AccessibilityR.string.accessibility_back_navigation_action),
          onClick = { uiEventHandler.handle(FullScreenTakeoverPresenter.Event.CloseButtonClicked(popupData.exitName)) },
          modifier = Modifier.padding(start = LocalCustomDimensions.current.closeButtonPadding),
          size = ButtonSize.LARGE
        )
      }
      // weight(1f) gives this content column the leftover height share of the outer Column, and it
      // keeps a scroll state separate from the outer one.
      Column(
        Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState())
          .weight(1f)
      ) {
        // The factory builds the Lottie view once, while update sets the animation and starts
        // playback again whenever AndroidView runs it on recomposition.
        popupData.lottieComposition?.let { animationRes ->
          AndroidView(
            factory = { context -> LottieAnimationView(context) },
            modifier = Modifier.padding(start = LocalCustomDimensions.current.contentPadding),
            update = { view ->
              view.setAnimation(animationRes)
              view.playAnimation()
            }
          )
        }
        // The title is optional; its style is the theme title style copied with left alignment,
        // indented by contentPadding on both sides.
        popupData.title?.let { title ->
          ui.copy.AffirmCopyText(
            title,
            style = affirmTypography().title.copy(textAlign = TextAlign.Left),
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = LocalCustomDimensions.current.contentPadding)
          )
        }

        // The unlinked hint is shown once, below the first bullet point.
        var showUnlinkedHint = takeoverType == ActivationType.ACTIVATION_UNLINKED
        // Every entry yields a padded Row, even when it has neither logo nor copy, so empty
        // entries still add top spacing.
        popupData.infoBulletPoints.forEach { infoBulletPoint ->
          Row(
            Modifier.padding(
              top = affirmDimensions().spacingSmall,
              start = affirmDimensions().spacingMedium,
              end = affirmDimensions().spacingMedium
            ),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // The logo is a spacingMedium square, tinted with SrcIn so the icon's shape keeps only
            // the primary icon color.
            infoBulletPoint.logo?.let { logo ->
              Image(
                modifier = Modifier
                  .width(affirmDimensions().spacingMedium)
                  .height(affirmDimensions().spacingMedium),
                painter = painterResource(logo),
                contentDescription = "Image icon",
                colorFilter = ColorFilter.tint(affirmColors().icon.primary, BlendMode.SrcIn)
              )
            }

            // Copy is indented by spacingSmall from the logo, or from the row start when there is
            // no logo.
            infoBulletPoint.copy?.let { copy ->
              ui.copy.AffirmCopyText(copy, modifier = Modifier.padding(start = affirmDimensions().spacingSmall))
            }
          }
          // With three bullets and ACTIVATION_UNLINKED, the hint follows bullet one and bullets
          // two and three have none; the flag is a plain local, so it starts true again on every
          // recomposition.
          if (showUnlinkedHint) {
            Text(
              text = stringResource(PelvoFenR.string.fullscreen_takeover_unlinked_hint),
              modifier = Modifier.padding(
                top = affirmDimensions().spacingSmall,
                start = affirmDimensions().spacingMedium
              ),
              style = affirmTypography().bodySmall
            )
            // Clearing the flag here is what stops later iterations from repeating the hint.
            showUnlinkedHint = false
          }
        }
      }
      // This bottom section follows the weighted content column and carries all the action
      // controls.
      Column(
        modifier = Modifier.padding(bottom = affirmDimensions().spacingLarge)
      ) {
        // A click sends GPayAddClicked with no payload; this row is drawn for every takeover type.
        ActionRow(
          false,
          { uiEventHandler.handle(FullScreenTakeoverPresenter.Event.GPayAddClicked) },
          Modifier.padding(horizontal = affirmDimensions().horizontalPadding),
          affirmDimensions().actionSpacing
        )
        // The first CTA uses the accent tone and its own top padding; a click sends the CTA's
        // action together with its tracking event.
        popupData.cta1?.let { cta ->
          TextButton(
            text = cta.title,
            onClick = { uiEventHandler.handle(FullScreenTakeoverPresenter.Event.PopupCtaClicked(cta.action, cta.trackingEvent)) },
            modifier = Modifier
              .padding(
                start = affirmDimensions().horizontalPadding,
                end = affirmDimensions().horizontalPadding,
                top = affirmDimensions().spacingMedium
              )
              .fillMaxWidth(),
            size = ButtonSize.MEDIUM,
            tone = ButtonTone.ACCENT
          )
        }
        // Between the two CTAs, ACTIVATION_UNLINKED shows a divider–"or"–divider row, and every
        // other type gets a spacingLarge gap instead.
        if (takeoverType == ActivationType.ACTIVATION_UNLINKED) {
          Row(
            Modifier.padding(
              start = affirmDimensions().spacingMedium,
              end = affirmDimensions().spacingSmall,
              top = affirmDimensions().spacingMedium
            )
          ) {
            // Both dividers take weight(1f), so they share the width left after the label equally
            // and frame it in the center.
            Divider(
              modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
              color = affirmColors().borderNeutralSubtle,
              thickness = affirmDimensions().borderWidth
            )
            Text(
              text = stringResource(PelvoFenR.string.card_tab_unlinked_intro_label_or),
              modifier = Modifier
                .padding(horizontal = affirmDimensions().spacingXSmall)
                .align(Alignment.CenterVertically),
              style = affirmTypography().footnoteRegular,
              color = affirmColors().textSecondary
            )
            // This mirrors the first divider so the label stays centered.
            Divider(
              modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
              color = affirmColors().borderNeutralSubtle,
              thickness = affirmDimensions().borderWidth
            )
          }
        } else {
          Spacer(Modifier.height(affirmDimensions().spacingLarge))
        }
        // The second CTA has no top padding because the divider row or spacer above already
        // separates it; it sends the same PopupCtaClicked event as the first.
        popupData.cta2?.let { cta ->
          TextButton(
            text = cta.title,
            onClick = { uiEventHandler.handle(FullScreenTakeoverPresenter.Event.PopupCtaClicked(cta.action, cta.trackingEvent)) },
            modifier = Modifier
              .padding(
                start = affirmDimensions().horizontalPadding,
                end = affirmDimensions().horizontalPadding
              )
              .fillMaxWidth(),
            size = ButtonSize.MEDIUM,
            emphasis = ButtonEmphasis.TERTIARY
          )
        }

        // The disclaimer appears only when the type is ACQUISITION and a disclaimer is present; it
        // is centered, with caption style.
        if (takeoverType == ActivationType.ACQUISITION) {
          popupData.disclaimer?.let { disclaimer ->
            ui.copy.AffirmCopyText(
              disclaimer,
              style = affirmTypography().caption.copy(textAlign = TextAlign.Center),
              modifier = Modifier
                .fillMaxWidth()
                .padding(
                  start = affirmDimensions().spacingMedium,
                  end = affirmDimensions().spacingMedium,
                  top = affirmDimensions().spacingXSmall,
                  bottom = affirmDimensions().spacingXSmall
                )
            )
          }
        }
      }
    }

    // This event is sent from a composition effect, not from a user action. It goes out only when pageName
    // is non-null and carries the page name with the takeover type.
    LaunchedEffect(popupData.pageName, popupData.takeoverType) {
      // The effect is keyed on both pageName and takeoverType, so a change to either one sends
      // PopupLoaded again, while recompositions with equal keys send nothing.
      popupData.pageName?.let {
        uiEventHandler.handle(FullScreenTakeoverPresenter.Event.PopupLoaded(it, takeoverType = popupData.takeoverType))
      }
    }
  }
}
