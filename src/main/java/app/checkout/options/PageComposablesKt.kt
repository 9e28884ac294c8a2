/*
 * Composable building blocks for a page described by ToggleBannerPageData. renderPage stacks three
 * parts in a centered, full-width column: an optional header built through createPageTitle, the
 * caller's body, and then a primary button area. That area is chosen by the button's flags and is
 * either a tap-to-pay hint row, a plain CopyButton via renderButton, or an outlined button with a
 * red dot via renderRedDotButton. A secondary button follows only when a primary button exists and
 * is not tap-to-pay. Spacing, colors and text styles are read from the theme's composition locals
 * or getter functions at composition time.
 */
package app.checkout.options

import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import theme.getColors as themeColors
import theme.getDimensions as themeDimensions
import affirm.theme.getDeprecatedTypography as themeTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.loan.ui.CopyBlock
import app.resources.R
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import ui.copy.AffirmCopyText
import app.ui.icons.vectorIcon
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.CopyButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.icons.R as IconsR

@Composable
fun renderButton(copy: AffirmCopy, tone: ButtonTone, size: ButtonSize, onClick: () -> Unit) {
  val modifier = Modifier.fillMaxWidth().padding(top = LocalAffirmDimensions.current.topMargin)
  // remember keyed on onClick keeps the same wrapper lambda across recompositions until a
  // different onClick is passed, so CopyButton is not handed a new lambda on each recomposition.
  val onButtonClick = remember(onClick) { { onClick() } }
  CopyButton(copy, onButtonClick, modifier, size = size, tone = tone)
}

/**
 * Outlined button showing the copy text followed by at most one dot. The static image wins when
 * showStaticRedDot and showAnimatedRedDot are both true, and with neither flag set only the text
 * shows.
 */
@Composable
fun renderRedDotButton(button: ToggleBannerPageData.Button) {
  val dimensions = LocalAffirmDimensions.current
  val modifier = Modifier
    .padding(top = dimensions.mediumSpacing)
    .fillMaxWidth()
    .testTag("button_with_red_dot")
  val contentSpacing = LocalAffirmDimensions.current.smallSpacing
  // Keyed on the button, so a new button value yields a new click lambda that calls that button's
  // onClick.
  val onClick = remember(button) { { button.onClick() } }
  OutlinedButton(
    onClick = onClick,
    modifier = modifier,
    shape = RoundedCornerShape(25),
    contentPadding = PaddingValues(contentSpacing)
  ) {
    AffirmCopyText(
      button.copy,
      style = LocalAffirmTypography.current.appRefreshTypographies.footnoteMedium,
      color = LocalAffirmColors.current.outlinedButton.content
    )
    if (button.showStaticRedDot) {
      Image(
        painter = painterResource(R.drawable.dot_image),
        contentDescription = null,
        modifier = Modifier
          .padding(start = LocalAffirmDimensions.current.extraSmallSpacing)
          .testTag("static_red_dot"),
        alignment = Alignment.Center
      )
    } else if (button.showAnimatedRedDot) {
      // The composition loads asynchronously from the raw resource, and until it is ready the
      // delegated value is null, so LottieAnimation draws nothing.
      val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.red_dot_pulse))
      // IterateForever keeps the pulse looping for as long as this branch stays in composition.
      LottieAnimation(
        composition = composition,
        modifier = Modifier
          .padding(start = LocalAffirmDimensions.current.extraSmallSpacing)
          .testTag("animated_red_dot"),
        iterations = LottieConstants.IterateForever,
        alignment = Alignment.Center
      )
    }
  }
}

/**
 * Forwards the header fields to CopyBlock on the secondary background color, and both the title
 * icon and the description icon use the theme's iconSize.
 */
@Composable
fun createPageTitle(
  title: String?,
  titleIcon: Int?,
  description: String?,
  descriptionColor: Color,
  link: AffirmCopy?,
  descriptionIcon: Int?,
  onLinkClick: () -> Unit
) {
  val background = LocalAffirmColors.current.background
  val titleIconSize = LocalAffirmDimensions.current.iconSize
  val descriptionIconSize = LocalAffirmDimensions.current.iconSize
  CopyBlock(
    background = background.secondary,
    title = title,
    titleIcon = titleIcon,
    description = description,
    titleIconSize = titleIconSize,
    descriptionIcon = descriptionIcon,
    descriptionColor = descriptionColor,
    descriptionIconSize = descriptionIconSize,
    link = link,
    onLinkClick = onLinkClick
  )
}

@Composable
fun renderPage(pageData: ToggleBannerPageData, body: @Composable () -> Unit, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = themeDimensions().horizontalMargin)
      .padding(top = themeDimensions().topMargin, bottom = themeDimensions().bottomMargin),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // With a null header no title block is drawn, and a header without its own descriptionColor
    // falls back to the primary foreground color.
    pageData.header?.let { header ->
      val descriptionColor = header.descriptionColor ?: themeColors().foreground.primary
      createPageTitle(
        header.title,
        header.titleIcon,
        header.description,
        descriptionColor,
        header.link,
        header.descriptionIcon,
        header.onLinkClick
      )
    }
    // The body always sits between the header and the buttons, so callers supply only the middle
    // content.
    body()
    val primaryButton = pageData.primaryButton
    // Flags are checked in order, and isTapToPay wins over both red-dot flags. For example,
    // isTapToPay=false with showAnimatedRedDot=true goes to renderRedDotButton, while both dot
    // flags false gives a plain button.
    primaryButton?.let { button ->
      if (button.isTapToPay) {
        // Tap-to-pay pages show a hint row instead of a button
        val verticalSpacing = themeDimensions().smallSpacing
        // This row has no click handler, so button.onClick is never called in the tap-to-pay
        // branch.
        Row(modifier = Modifier.padding(horizontal = themeDimensions().horizontalMargin, vertical = verticalSpacing)) {
          Icon(
            imageVector = vectorIcon(IconsR.drawable.icon_credit_card_tap),
            contentDescription = null,
            modifier = Modifier
              .size(themeDimensions().iconSize)
              .padding(end = themeDimensions().iconSpacing),
            tint = themeColors().foreground.secondary
          )
          val style = themeTypography().caption.small
          val color = themeColors().text.secondary
          AffirmCopyText(button.copy, style = style, color = color)
        }
      } else if (!button.showStaticRedDot && !button.showAnimatedRedDot) {
        // renderButton adds the theme's topMargin above itself, which also spaces the secondary
        // button below this one.
        renderButton(button.copy, button.tone, button.size, button.onClick)
      } else {
        renderRedDotButton(button)
      }
    }
    // The secondary button depends on the primary one: with no primary button, or with a
    // tap-to-pay primary, any secondaryButton is not shown.
    if (primaryButton != null && !primaryButton.isTapToPay) {
      pageData.secondaryButton?.let { button ->
        renderButton(button.copy, button.tone, button.size, button.onClick)
      }
    }
  }
}
