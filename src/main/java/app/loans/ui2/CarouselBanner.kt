/*
 * Draws one dismissible banner card from a ManagePageModule.CarouselBanner: a left column with an
 * optional badge, message and action-label button, and a fixed right panel with an illustration
 * and a close button. The banner's action can be started in one of two ways. When it has an action
 * but no action label, the whole card is clickable and the message ends with an inline chevron.
 * Otherwise the message is plain copy and any label becomes a tertiary text button. Both paths
 * report through onButtonClick, while closing reports only the banner name through
 * onCloseButtonClick.
 */
package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import badge.BadgeComposable
import badge.BadgeSize
import badge.BadgeStyle
import app.ui.button.ButtonEmphasis
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.ui.components.button.IconPosition
import com.eldarix.ui.components.button.TextButton
import app.carousel3.CloseButton
import ui.copy.AffirmCopyText as LinkText
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.loans.ui3.IllustrationIds
import androidx.compose.foundation.Image
import app.resources8.appendInlineContentId as appendInlinedImage
import app.resources8.createInlineContentPair as buildInlinedImageContentAnnotatedString
import app.images.drawablePainter
import theme.AppTheme
import theme.LocalDimensions
import theme.TextStyleLocal

@Composable
fun CarouselBanner(
  carouselBanner: ManagePageModule.CarouselBanner,
  onButtonClick: (InteractionTrackerEvent?, Action) -> Unit,
  onCloseButtonClick: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  val dimensions = AppTheme.dimensions
  val colors = AppTheme.colors
  val typography = TextStyleLocal.current
  // The whole card is clickable only when there is an action and no label to put it on. With a
  // label, the text button carries the click, so the card and the button never both act as click
  // targets. This check also guarantees that action is non-null wherever the card's click handler
  // uses it.
  val isBannerClickable = carouselBanner.action != null && carouselBanner.actionLabel == null
  // The interaction source is remembered so it survives recomposition, and it is passed with a
  // null indication, so tapping the card shows no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  val backgroundColor = colors.componentColors.backgroundPrimary

  // The row is fixed at 120 dp tall, and it is clipped before the background is drawn so the fill
  // follows the rounded corners.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(120.dp)
      .clip(RoundedCornerShape(dimensions.cornerRadiusMedium))
      .background(backgroundColor)
      .then(
        if (isBannerClickable) {
          // The click modifier is added through then() only in the clickable case; otherwise an
          // empty Modifier leaves the chain unchanged.
          Modifier
            .clickable(
              interactionSource = interactionSource,
              indication = null,
              onClick = {
                onButtonClick(
                  carouselBanner.interaction,
                  carouselBanner.action!!,
                )
              },
            )
        } else {
          Modifier
        },
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the text column all the width left after the 120 dp illustration panel.
    Column(
      modifier = Modifier
        .padding(
          start = dimensions.screenHorizontalMargin,
          top = dimensions.screenVerticalSmallMargin,
          end = dimensions.horizontalSpacing,
          bottom = dimensions.verticalSpacingLarge,
        )
        .weight(1f),
    ) {
      val badge = carouselBanner.badge
      badge?.let {
        BadgeComposable(it, BadgeStyle.ACCENT, BadgeSize.LARGE)
      }

      carouselBanner.message?.let { message ->
        val badgeSpacing = dimensions.verticalSpacingSmall
        // The clickable path builds an annotated string so a chevron icon can sit inline at the
        // end of the text. The other path renders the message copy through LinkText.
        if (isBannerClickable) {
          // Message text followed by an inline image
          val (annotatedText, inlineContent) = buildInlinedImageContentAnnotatedString(
            {
              // The trailing space keeps the chevron from touching the last word of the message.
              append("${message.value} ")
              // The destructured pair gives the annotated text and its matching inline content,
              // and both must be passed to the same Text.
              appendInlinedImage()
            },
            Placeholder(
              width = dimensions.iconSizeSmall.value.sp,
              height = dimensions.iconSizeSmall.value.sp,
              placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            ),
            {
              Image(drawablePainter(DrawableResources.icon_single_chevron_right), null)
            },
          )
          Text(
            text = annotatedText,
            modifier = if (badge != null) Modifier.padding(top = badgeSpacing) else Modifier,
            color = colors.textColors.colorTextDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent,
            style = typography.appRefreshTypographies.bodyRegular,
          )
        } else {
          LinkText(
            copy = message,
            modifier = if (badge != null) Modifier.padding(top = badgeSpacing) else Modifier,
            style = typography.appRefreshTypographies.bodyRegular,
            color = colors.textColors.colorTextDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
          )
        }
      }

      // The label is rendered as a tertiary button with a trailing chevron, and it sends the same
      // interaction and action as a card click.
      carouselBanner.actionLabel?.let { actionLabel ->
        TextButton(
          text = actionLabel.value,
          content = IconPosition.EndIcon(
            drawablePainter(DrawableResources.icon_single_chevron_right),
          ),
          emphasis = ButtonEmphasis.TERTIARY,
          onClick = {
            onButtonClick(
              carouselBanner.interaction,
              carouselBanner.action!!,
            )
          },
        )
      }
    }
    // The illustration panel is a fixed 120 dp square matching the row height, and only its
    // top-start corner is rounded, at 46 dp.
    Box(
      modifier = Modifier
        .width(120.dp)
        .fillMaxHeight()
        .clip(RoundedCornerShape(topStart = 46.dp))
        .background(colors.componentColors.backgroundSecondary),
    ) {
      // The illustration is chosen from the banner's name; a name with no matching branch draws
      // nothing in the panel.
      BannerIllustration(carouselBanner.name)

      // The close button is declared after the illustration, so it draws on top of it in the
      // top-end corner.
      CloseButton(
        modifier = Modifier.align(Alignment.TopEnd),
        onClick = {
          onCloseButtonClick(carouselBanner.name)
        },
      )
    }
  }
}

/**
 * Picks an illustration by exact banner name. Each image is scaled with ContentScale.Inside, so it
 * is never enlarged beyond its intrinsic size, and it is aligned inside the enclosing BoxScope:
 * bottom-centre with padding, centre, or bottom-end. Unmatched names fall through the when and
 * render nothing.
 */
@Composable
fun BoxScope.BannerIllustration(bannerName: String) {
  when (bannerName) {
    "bulkAutoPay" -> {
      // Dimensions are read only in this branch because only this image is padded.
      val dimensions = LocalDimensions.current
      Image(
        drawablePainter(IllustrationIds.illustration_on_time_payment),
        null,
        Modifier
          .align(Alignment.BottomCenter)
          .padding(horizontal = dimensions.horizontalSpacing, vertical = dimensions.verticalSpacing),
        contentScale = ContentScale.Inside,
      )
    }
    "refundBanner" -> {
      Image(
        drawablePainter(IllustrationIds.illustration_coin_refund),
        null,
        Modifier.align(Alignment.Center),
        contentScale = ContentScale.Inside,
      )
    }
    "achIncentive" -> {
      Image(
        drawablePainter(IllustrationIds.illustration_link_bank_account),
        null,
        Modifier.align(Alignment.BottomEnd),
        alignment = Alignment.Center,
        contentScale = ContentScale.Inside,
      )
    }
  }
}
