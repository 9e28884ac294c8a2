/*
 * Composable pieces for a promotional takeover sheet that calvafenSheet puts together from one
 * CalvaFenTakeoverCopyStateData. The small text helpers and the two buttons fix a style, colour
 * and top padding for each kind of text or button. planDetails draws a bordered card of example
 * plan rows. calvafenSheet layers three things in one Box: a confetti animation, a scrolling
 * column of content, and a CTA bar pinned to the bottom. A spacer at the end of the column is as
 * tall as that bar, so the last content can scroll clear of it.
 */
package app.compose.lambda

import theme.LocalSpacing
import theme.LocalTextStyles
import theme.colors
import theme.typography as deprecatedTypography
import theme.dimensions
import theme.typography
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.zIndex
import app.R
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import design.icons.R as IconR
import com.airbnb.lottie.compose.LottieAnimation
import app.lottie.rememberRawComposition
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import ui.copy.AffirmCopyText
import app.capture.onSeen
import app.capture.optimizedUrl
import com.eldarix.copy.kotlin.network.response.toAffirmPlainText
import java.text.DateFormat
import app.images.drawablePainter
import app.images.placeholderPainter
import affirm.state.CalvaFenTakeoverCopyStateData

/**
 * Has no padding of its own, so the gap above the title comes from the caption or image placed
 * before it.
 */
@Composable
fun copyTitle(copy: AffirmCopy) =
  AffirmCopyText(
    copy = copy,
    style = LocalTextStyles.current.title,
    color = colors.text.primary
  )

/**
 * The top padding is applied before fillMaxWidth, so the gap sits above the text while the text
 * still spans the full width.
 */
@Composable
fun copyBody(copy: AffirmCopy) =
  AffirmCopyText(
    copy = copy,
    modifier = Modifier
      .padding(top = LocalSpacing.current.bodyTopPadding)
      .fillMaxWidth(),
    style = typography.bodyStyle,
    color = colors.text.secondary
  )

/**
 * The top padding comes before border, so the gap falls outside the outline. The card shows a tag
 * row, a description, one row per line item and a bottom spacer, in that order.
 */
@Composable
fun planDetails(data: CalvaFenTakeoverCopyStateData) =
  Column(
    modifier = Modifier
      .padding(top = dimensions.sectionSpacing)
      .border(
        dimensions.borderWidth,
        colors.borderColor,
        RoundedCornerShape(dimensions.cardCornerRadius)
      )
  ) {
    // The outer padding, then the background, then the inner padding make a highlighted pill. The
    // first padding places the pill inside the card, and the second keeps the icon and text off
    // its edges. Swapping the order moves or resizes the colour.
    Row(
      modifier = Modifier
        .padding(
          start = dimensions.contentHorizontalPadding,
          top = dimensions.sectionSpacing,
          end = dimensions.contentHorizontalPadding,
          bottom = dimensions.itemSpacing
        )
        .background(colors.backgroundColors.colorBackgroundHighlight, RoundedCornerShape(dimensions.tagCornerRadius))
        .padding(horizontal = dimensions.tagHorizontalPadding, vertical = dimensions.itemSpacing),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        painter = drawablePainter(IconR.drawable.icon_tag),
        contentDescription = "",
        modifier = Modifier.size(dimensions.iconSize),
        tint = colors.icon.accent
      )
      // deprecatedTypography is an import alias of the same theme.typography used elsewhere in
      // this file. The start padding is the gap after the tag icon.
      AffirmCopyText(
        copy = data.exampleTitle,
        modifier = Modifier.padding(start = dimensions.inlineSpacing, top = dimensions.itemSpacing),
        style = deprecatedTypography.labelBold,
        color = colors.text.accent
      )
    }
    // Gets no color argument, so AffirmCopyText's own default colour applies.
    AffirmCopyText(
      copy = data.exampleDescription,
      modifier = Modifier.padding(
        start = dimensions.contentHorizontalPadding,
        top = dimensions.textSpacing,
        end = dimensions.contentHorizontalPadding,
        bottom = dimensions.itemSpacing
      ),
      style = typography.body
    )
    // Each line item becomes one row, in list order. An empty list shows only the tag, the
    // description and the spacer.
    data.exampleLineItems.forEach { row ->
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = dimensions.contentHorizontalPadding,
            top = dimensions.itemSpacing,
            end = dimensions.contentHorizontalPadding
          ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        AffirmCopyText(
          copy = row.copy,
          style = typography.label,
          color = colors.text.secondary
        )
        // SpaceBetween pushes this group to the right edge and leaves the label on the left.
        Row(verticalAlignment = Alignment.CenterVertically) {
          // The previous value is shown struck through next to the new one
          row.oldValue?.let {
            // With a null oldValue nothing is drawn here, and only the current value shows.
            AffirmCopyText(
              copy = it,
              modifier = Modifier.padding(start = dimensions.valueStartPadding, end = dimensions.inlineSpacing),
              style = typography.label.copy(textDecoration = TextDecoration.LineThrough),
              color = colors.text.primary
            )
          }
          AffirmCopyText(
            copy = row.value,
            style = typography.label,
            color = colors.text.primary
          )
        }
      }
    }
    // A Spacer with no size but a bottom padding is exactly verticalSpacing tall, and this gap
    // sits inside the border.
    Spacer(Modifier.padding(bottom = LocalSpacing.current.verticalSpacing))
  }

/**
 * Same layout as copyBody but with the subhead style, primary colour and its own top gap.
 */
@Composable
fun copySubtitle(copy: AffirmCopy) =
  AffirmCopyText(
    copy = copy,
    modifier = Modifier
      .padding(top = LocalSpacing.current.subtitleTopPadding)
      .fillMaxWidth(),
    style = LocalTextStyles.current.subheadMedium,
    color = colors.text.primary
  )

/**
 * The caller's modifier comes first, so anything it adds wraps outside this padding and the
 * full-width fill. It differs from primaryButton only in emphasis and in using buttonSpacing as
 * its top gap.
 */
@Composable
fun secondaryButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) = TextButton(
  modifier = modifier
    .padding(top = LocalSpacing.current.buttonSpacing)
    .fillMaxWidth(),
  onClick = onClick,
  text = text,
  tone = ButtonTone.ACCENT,
  emphasis = ButtonEmphasis.SECONDARY,
  size = ButtonSize.MEDIUM
)

/**
 * Uses verticalSpacing as its top gap, which also offsets it from the top of the CTA bar in
 * calvafenSheet.
 */
@Composable
fun primaryButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) = TextButton(
  modifier = modifier
    .padding(top = LocalSpacing.current.verticalSpacing)
    .fillMaxWidth(),
  onClick = onClick,
  text = text,
  tone = ButtonTone.ACCENT,
  emphasis = ButtonEmphasis.PRIMARY,
  size = ButtonSize.MEDIUM
)

@Composable
fun copyCaption(copy: AffirmCopy?) {
  // A null copy returns early and emits nothing, including no bottom padding.
  copy ?: return
  AffirmCopyText(
    copy = copy,
    style = LocalTextStyles.current.caption,
    modifier = Modifier.padding(bottom = LocalSpacing.current.verticalSpacing)
  )
}

/**
 * Scrollable takeover sheet with a fixed CTA bar. The shop and exit buttons call their given
 * callbacks, and onCalvafenCampaignSeen is wired through onSeen on the outer container.
 */
@Composable
fun calvafenSheet(
  data: CalvaFenTakeoverCopyStateData,
  shopCtaClick: () -> Unit,
  exitCtaClick: () -> Unit,
  onCalvafenCampaignSeen: () -> Unit
) {
  // Box children stack in the order they are declared, so the CTA bar declared last draws over the
  // scrolling column.
  Box(
    modifier = Modifier
      .background(colors.surface)
      .onSeen { onCalvafenCampaignSeen() }
  ) {
    // Confetti is drawn above the scrolling content
    LottieAnimation(
      rememberRawComposition(R.raw.welcome_card_onboarding_confetti),
      Modifier
        .fillMaxWidth()
        .zIndex(1f)
    )
    // The scroll state is remembered here, so the offset survives recomposition but belongs to
    // this sheet only.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
    ) {
      // Padding comes before clip, so the rounded corners cut the image itself and not the margin
      // around it. The placeholder shows until the crossfade brings in the loaded image.
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .apply { optimizedUrl(data.imageUrl) }
          .crossfade(true)
          .build(),
        contentDescription = null,
        modifier = Modifier
          .padding(
            start = dimensions.screenHorizontalPadding,
            top = dimensions.imageTopPadding,
            end = dimensions.screenHorizontalPadding
          )
          .clip(RoundedCornerShape(dimensions.imageCornerRadius)),
        placeholder = placeholderPainter(),
        contentScale = ContentScale.FillWidth
      )
      // Centers each child horizontally, which affects the caption and any text narrower than the
      // column.
      Column(
        modifier = Modifier.padding(
          start = dimensions.screenHorizontalPadding,
          top = dimensions.contentTopPadding,
          end = dimensions.screenHorizontalPadding,
          bottom = dimensions.contentBottomPadding
        ),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The expiration is formatted as a medium-style date in the default locale and turned into
        // plain copy. If offerExpiration is null the caption is skipped.
        copyCaption(data.offerExpiration?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it).toAffirmPlainText() })
        // The title and the countdown subtitle are optional and leave no gap when absent.
        // planDetails and the disclaimer always render.
        data.title?.let { copyTitle(it) }
        data.countDownTitle?.let { copySubtitle(it) }
        planDetails(data)
        copyBody(data.exampleDisclaimer)
      }
      // Keeps the last content clear of the pinned CTA area
      Spacer(Modifier.height(dimensionResource(R.dimen.bottom_sheet_ctas_height)))
    }
    // Its height uses the same dimension resource as the spacer above, so the two must stay equal
    // or content will hide under the bar. Shadow comes before background, so the surface colour
    // covers the area over the shadow.
    Box(
      modifier = Modifier
        .height(dimensionResource(R.dimen.bottom_sheet_ctas_height))
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .shadow(
          elevation = dimensions.shadowElevation,
          ambientColor = colors.shadow,
          spotColor = colors.shadow
        )
        .background(colors.surface)
    ) {
      // fillMaxHeight makes the column the full bar height. The buttons stack from the top, each
      // spaced by its own top padding.
      Column(
        modifier = Modifier
          .padding(horizontal = dimensions.screenHorizontalPadding)
          .fillMaxHeight()
      ) {
        // Both buttons take the plain value of their copy as the label and call the matching
        // callback unchanged.
        primaryButton(data.shopCta.value, shopCtaClick)
        secondaryButton(data.exitCta.value, exitCtaClick)
      }
    }
  }
}
