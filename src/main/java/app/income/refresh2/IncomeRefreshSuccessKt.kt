/*
 * Builds the Compose success screen shown after an income refresh, laid out according to which
 * SuccessScreen outcome the response carries. SuccessContent takes every value and callback as a
 * parameter and holds no state of its own. It stacks a scrolling column and, for
 * jaldelin_increased only, a confetti animation inside one Box. The column holds a close bar, an
 * illustration, the heading and amount, an optional SuccessBadge and a block chosen per outcome,
 * followed by content shared by every outcome. ChevronRowText is a separate reusable row that
 * pairs a chevron icon with a line of text.
 */
@file:JvmName("IncomeRefreshSuccessKt")

package app.income.refresh2

import theme.LocalDimensions
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.animation.rememberRawAnimation
import ui.copy.CopyText
import app.navbar.NavBar
import app.resources4.DrawableResources
import app.home.factory.ImageDrawableIds as RawIds
import app.home.factory.StringIds
import badge.BadgeComposable
import badge.BadgeSize
import badge.BadgeStyle
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.scaffold.ContentContainer
import com.airbnb.lottie.compose.LottieAnimation
import app.images.drawablePainter
import navigation3.AccessibilityStrings
import com.eldarix.copy.kotlin.network.response.toAffirmMark
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.superapp.network.income.IncomeRefreshResponse
import com.eldarix.ui.components.button.TextButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stateless: onCloseClick goes only to the NavBar icon and onCtaClick only to the bottom button,
 * so the caller owns navigation and how mileZaAmount and netMileZaDifference are formatted.
 */
@Composable
@JvmName("SuccessContent")
public fun SuccessContent(
    screen: IncomeRefreshResponse.SuccessScreen,
    mileZaAmount: String,
    netMileZaDifference: String,
    topPadding: Dp,
    onCtaClick: () -> Unit,
    onCloseClick: () -> Unit,
  ) {
    // Resolved once at the top of the function and reused as the heading text below.
    val yourMileZa = stringResource(StringIds.income_refresh_success_your_purchasing_power)
    // Only jaldelin_increased gets the uncapped battery; jaldelin_decreased, jaldelin_no_change and
    // any other value fall to the capped one.
    val illustration: Int = when (screen) {
      IncomeRefreshResponse.SuccessScreen.jaldelin_increased -> DrawableResources.illustration_battery_indigo
      else -> DrawableResources.illustration_battery_capped_indigo
    }
    // The background comes before the top padding in the chain, so the page colour also fills the
    // topPadding strip; the Box then offsets both the column and the confetti by topPadding.
    Box(
      Modifier.fillMaxSize()
        .background(getColors().backgroundColors.colorBgPagePrimary)
        .padding(top = topPadding),
      Alignment.TopStart,
      ) {
      // Only the column scrolls; because the NavBar sits inside it, the close button scrolls off
      // with the content rather than staying pinned.
      Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {
        NavBar(navigationIcon = NavBarIcon(drawablePainter(DrawableResources.icon_close), stringResource(AccessibilityStrings.accessibility_close_navigation_action), onCloseClick), color = getColors().backgroundColors.colorBgPagePrimary)
        // Decorative image with no content description; align centres it in the column, and size7
        // spaces it from the bar above.
        Image(painter = drawablePainter(illustration), contentDescription = null, modifier = Modifier.padding(start = getDimensions().screenHorizontalMargin, top = getDimensions().size7, end = getDimensions().screenHorizontalMargin, bottom = getDimensions().screenVerticalSmallMargin).align(Alignment.CenterHorizontally))
        Text(
          text = yourMileZa,
          modifier = Modifier.padding(
            start = getDimensions().screenHorizontalMargin,
            end = getDimensions().screenHorizontalMargin,
            bottom = getDimensions().size1
          ).align(Alignment.CenterHorizontally),
          style = getTypography().title1SemiBold,
          color = getColors().textColors.colorTextDefault,
          )
        // Bottom padding drops to 0.dp when a badge follows, because the badge brings its own
        // spacing; jaldelin_no_change and any other value get screenVerticalSmallMargin instead,
        // with no badge.
        Text(
          text = mileZaAmount,
          modifier = Modifier.padding(
            start = getDimensions().screenHorizontalMargin,
            end = getDimensions().screenHorizontalMargin,
            bottom = if (screen == IncomeRefreshResponse.SuccessScreen.jaldelin_increased || screen
          == IncomeRefreshResponse.SuccessScreen.jaldelin_decreased)
            0.dp
            else getDimensions().screenVerticalSmallMargin
          ).align(Alignment.CenterHorizontally),
          style = getTypography().displayNumber,
          color = getColors().textColors.colorTextDefault,
          )
        // Same condition as the amount's bottom padding above; changing one without the other
        // leaves a gap or makes the badge crowd the amount.
        if (screen == IncomeRefreshResponse.SuccessScreen.jaldelin_increased || screen ==
          IncomeRefreshResponse.SuccessScreen.jaldelin_decreased) {
          // The caller supplies centring and a bottom screenVerticalMargin, and SuccessBadge then
          // adds size1 on every side before clipping.
          SuccessBadge(successScreen = screen, modifier = Modifier.align(Alignment.CenterHorizontally)
            .padding(bottom = getDimensions().screenVerticalMargin))
        }

        // The next three blocks compare against different values, so each known outcome shows at
        // most one of them; any other SuccessScreen value shows none and goes straight to the
        // shared items.
        if (screen == IncomeRefreshResponse.SuccessScreen.jaldelin_decreased) {
          ContentContainer(modifier = Modifier.padding(start = getDimensions().screenHorizontalMargin,
          end = getDimensions().screenHorizontalMargin, bottom = getDimensions().screenVerticalSmallMargin),
            content = IncomeRefreshContent.successDecreaseContent
          )
        }

        if (screen == IncomeRefreshResponse.SuccessScreen.jaldelin_increased) {
          // Built inline rather than taken from IncomeRefreshContent like the sibling blocks,
          // because its first paragraph needs the netMileZaDifference argument.
          ContentContainer(modifier =
          Modifier.padding(start = getDimensions().screenHorizontalMargin, end =
          getDimensions().screenHorizontalMargin, bottom = getDimensions().screenVerticalSmallMargin),
          content = {
            Column(
              modifier = Modifier.padding(getDimensions().screenHorizontalMargin),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start,
              ) {
              // netMileZaDifference is inserted as an already-formatted string argument;
              // no number formatting happens here.
              Text(
                text = stringResource(StringIds.income_refresh_success_increase_body_1, netMileZaDifference),
                modifier = Modifier.padding(bottom = getDimensions().size7),
                color = getColors().textColors.colorTextDefault,
                style = getTypography().appRefreshTypographies.bodyRegular,
                )

              // Second paragraph in the smaller bodySmall style, with the same size7 gap below it
              // as the first.
              Text(
                text = stringResource(StringIds.income_refresh_success_increase_body_2),
                modifier = Modifier.padding(
                  bottom = getDimensions().size7
                ),
                color = getColors().textColors.colorTextDefault,
                style = getTypography().bodySmall,
                )}
          }
          )
        }

        if (screen == IncomeRefreshResponse.SuccessScreen.jaldelin_no_change) {
          ContentContainer(modifier = Modifier.padding(start = getDimensions().screenHorizontalMargin,
            end = getDimensions().screenHorizontalMargin, bottom = getDimensions().screenVerticalSmallMargin),
            content = IncomeRefreshContent.successNoChangeContent
          )
        }

        // Shown for every outcome, after whichever outcome block applies, with the larger
        // screenVerticalMargin below it.
        ContentContainer(modifier = Modifier.padding(start = getDimensions().screenHorizontalMargin, end
        = getDimensions().screenHorizontalMargin, bottom = getDimensions().screenVerticalMargin),
          content = IncomeRefreshContent.successItemsContent
        )
        // Padding comes before fillMaxWidth, so the button spans the screen width minus the
        // horizontal margins on each side.
        TextButton(
          text = stringResource(StringIds.start_shopping),
          onClick = onCtaClick,
          modifier = Modifier.padding(start = getDimensions().screenHorizontalMargin,
          end = getDimensions().screenHorizontalMargin, bottom = getDimensions().screenVerticalMargin).fillMaxWidth().align(Alignment.CenterHorizontally),
          size = ButtonSize.MEDIUM,
          emphasis = ButtonEmphasis.PRIMARY,
        )
        // The link style copies the footnote style and changes only the colour and underline, so
        // links in the terms line differ from the body text by those two things alone.
        CopyText(
          copy = stringResource(StringIds.income_refresh_success_terms).toAffirmMark(),
          modifier = Modifier.padding(start = getDimensions().screenHorizontalMargin, end =
          getDimensions().screenHorizontalMargin, bottom = getDimensions().screenVerticalXLargeMargin),
          style = getTypography().appRefreshTypographies.footnoteRegular,
          linkStyle = getTypography().appRefreshTypographies.footnoteRegular.copy(
            color = getColors().textColors.colorTextLink,
            textDecoration = TextDecoration.Underline,
          ),
          color = getColors().textColors.secondary,
          )
      }
      // Confetti is drawn over the whole screen, above the scrolling column
      if (screen == IncomeRefreshResponse.SuccessScreen.jaldelin_increased) {
        // Placed after the column inside the Box, so it is drawn later; FillBounds stretches the
        // animation to the full Box without keeping its aspect ratio.
        LottieAnimation(rememberRawAnimation(RawIds.new_confetti),
        modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.FillBounds)
      }
    }
  }

/**
 * Lays out an icon followed by text; Top vertical alignment keeps the icon level with the first
 * line when the text wraps onto several lines.
 */
@Composable
public fun ChevronRowText(text: String, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
    ) {
    // No content description, so screen readers announce only the text; the only padding is
    // iconSpacing on the end side, read from LocalDimensions, which separates the icon from the
    // text.
    Icon(painter = drawablePainter(DrawableResources.icon_double_chevron_right),
    contentDescription = null,
    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = LocalDimensions
      .current.iconSpacing, bottom = 0.dp),
    )
    Text(
      text = text,
      modifier = Modifier,
      style = getTypography().bodySmall,
      color = getColors().textColors.colorTextDefault,
      )
  }}

/**
 * Emits nothing unless the screen is jaldelin_increased or jaldelin_decreased. The padding comes
 * before the clip, so only the area inside the padding gets the rounded corners.
 */
@Composable
public fun SuccessBadge(successScreen: IncomeRefreshResponse.SuccessScreen, modifier: Modifier) {
  // Uses the literal label "Increased" rather than a string resource, with ACCENT styling and the
  // filled bolt icon.
  if (successScreen == IncomeRefreshResponse.SuccessScreen.jaldelin_increased) {
    BadgeComposable(text = "Increased",
      style = BadgeStyle.ACCENT,
      size = BadgeSize.LARGE,
      icon = DrawableResources.icon_bolt_filled,
      modifier = modifier.padding(all = getDimensions().size1)
        .clip(RoundedCornerShape(getDimensions().borderRadius4))
    )
  }
  // A separate if rather than an else branch, so any value other than these two renders nothing;
  // here the label is the literal "Changed", with NEUTRAL styling and icon_bolt.
  if (successScreen == IncomeRefreshResponse.SuccessScreen.jaldelin_decreased) {
    BadgeComposable(text = "Changed",
      style = BadgeStyle.NEUTRAL,
      size = BadgeSize.LARGE,
      modifier = modifier.padding(all = getDimensions().size1)
        .clip(RoundedCornerShape(getDimensions().borderRadius4)),
      icon = DrawableResources.icon_bolt
      )

  }
}
