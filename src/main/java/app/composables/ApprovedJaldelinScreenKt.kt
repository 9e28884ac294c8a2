/*
 * Renders a guarantee success page with Jetpack Compose, with all text taken from
 * state.pageData.flowCopy. showScreen wraps showContent in a LoadingBox, and showContent stacks a
 * scrollable column of top bar (close icon plus header), body card, primary button and
 * disclosures. Close and primary-button clicks are sent as GuaranteeSuccessEvent values through
 * the one UiEventHandler passed down the tree. Dimensions, colors and typography are read from
 * composition locals on each call, so these composables must run inside the providers of those
 * locals.
 */
@file:JvmName("ApprovedJaldelinScreenKt")

package app.composables

import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import affirm.theme.TextStyleDefaults
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import events.UiEventHandler
import app.funding.ui.GuaranteeSuccessPageState
import app.guarantee.compose.RawIds
import app.guarantee.compose.StringIds
import app.lazylist.LoadingBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import app.resources4.DrawableResources
import com.airbnb.lottie.compose.LottieAnimation
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter
import com.eldarix.ui.components.button.TextButton
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ui.copy.AffirmCopyText
import ui.copy.CopyText

/**
 * Renders one body paragraph; the bottom padding of size2 is what spaces consecutive paragraphs
 * and bullets apart, since the enclosing column adds no spacing of its own.
 */
@Composable
 fun showBodyText(value: String) {
  Text(
    text = value,
    modifier=Modifier.padding(bottom = LocalCustomDimensions.current.size2),
    color = LocalColors.current.textColors.colorTextDefault,
    style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.bodyRegular)

}

@Composable
 fun showBulletPoint(value: String) {
  val dimensions = LocalCustomDimensions.current
  // Top alignment keeps the chevron beside the first line when the bullet text wraps onto several
  // lines.
  Row(verticalAlignment = Alignment.Top) {
    // The icon carries a content description, so screen readers announce a bullet marker before
    // each item's text.
    Icon(
      painter = painterResource(DrawableResources.icon_double_chevron_right),
      contentDescription = stringResource(StringIds.accessibility_bullet_point),
      tint = LocalColors.current.iconColors.colorIconDefault
    )
    // The start padding separates the text from the chevron, and the bottom padding matches
    // showBodyText so bullets and paragraphs share one rhythm.
    Text(
      text = value,
      modifier=Modifier.padding(start = dimensions.size2, bottom = dimensions.size2),
      color = LocalColors.current.textColors.colorTextDefault,
      style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.bodyRegular)

  }
}

@Composable
 fun showDisclosures(state: GuaranteeSuccessPageState) {
  val dimensions = LocalCustomDimensions.current
  // Padding is applied before background, so the page-colored background covers only the area
  // inside the page margins and bottom section spacing.
  Column(
    modifier = Modifier
      .padding(
        start = dimensions.pagePadding,
        end = dimensions.pagePadding,
        bottom = dimensions.sectionSpacing,

        )
      .background(
        color = LocalColors.current.backgroundColors.colorBgPagePrimary,
        shape = RectangleShape
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // When the flow copy has no disclosures, a string resource is wrapped as copy, so both cases
    // reach the same renderer in showDisclosureCopy.
    val disclosures= state.pageData.flowCopy.disclosures ?: run {
      // Fall back to default disclosures
      AffirmCopy.AffirmMark(stringResource(StringIds.approved_jaldelin_disclosures))
    }
    showDisclosureCopy(disclosures)
  }
}

/**
 * Plain copy uses the left-aligned regular subhead in the supplementary color, while links use the
 * medium subhead, underlined and recolored to the link color through the linkStyle copy.
 */
@Composable
 fun showDisclosureCopy(copy: AffirmCopy) {
  val textStylesLibrary = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
  val copyDefaultStyle =textStylesLibrary.subheadRegular.copy(textAlign = TextAlign.Left)
  val linkStyle = textStylesLibrary.subheadMedium.copy(textDecoration = TextDecoration.Underline)
  val textColor = LocalColors.current.textColors
  CopyText(
    copy,
    style = copyDefaultStyle,
    color = textColor.colorTextSupplementary,
    linkStyle = linkStyle.copy(color = textColor.colorTextLink)
  )
}
/**
 * The outer column insets a rounded surface card from the page edges, and the inner column pads
 * the text inside that card.
 */
@Composable
 fun showBody(pageData: GuaranteeSuccessPageState) {
  val dimensions = LocalCustomDimensions.current
  val backgroundColors = LocalColors.current.backgroundColors
  Column(
    modifier = Modifier.padding(
      start = dimensions.pagePadding, top = dimensions.sectionSpacing, end = dimensions.pagePadding
    ).background(backgroundColors.colorBgSurfacePrimary, shape = RoundedCornerShape(dimensions.borderRadius4)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Column(
      modifier = Modifier.padding(dimensions.pagePadding)
    ) {
      // The order is fixed: paragraphs from body1 and body2, bullets from body3 and body4, then a
      // closing paragraph from body5. The last three are asserted non-null, so this screen
      // requires all of them in the flow copy.
      pageData.pageData.flowCopy.let {
        showBodyText(it.body1.value)
        showBodyText(it.body2.value)
        showBulletPoint(it.body3!!.value)
        showBulletPoint(it.body4!!.value)
        showBodyText(it.body5!!.value)

      }
    }
  }
}


@Composable
fun showScreen(
  state: GuaranteeSuccessPageState, eventHandler: UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent>, modifier: Modifier = Modifier
) {

  // Passing false means the content is shown directly rather than a loading state; the Column
  // supplies the ColumnScope that showContent needs for its weight modifier.
  LoadingBox(false,
    modifier = modifier.fillMaxSize(), content = {
    Column { showContent(state, eventHandler) }
  })
}



@Composable
 fun showTopBar(
  state: GuaranteeSuccessPageState,
  eventHandler: UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent>
) {
  val dimensions = LocalCustomDimensions.current
  Column(
    modifier = Modifier.background(
      color = LocalColors.current.backgroundColors.colorBgPagePrimary,
      shape = RectangleShape
    ).padding(
      top = dimensions.sectionSpacing
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Box(
      modifier = Modifier.fillMaxWidth().padding(horizontal = dimensions.pagePadding),
      contentAlignment = Alignment.TopStart
    ) {
      // Remembering the click lambda keyed on eventHandler keeps the same instance across
      // recompositions until the handler itself changes.
      Icon(
        painter = painterResource(DrawableResources.icon_close),
        contentDescription = stringResource(app.resources8.StringIds.accessibility_close_navigation_action),
        modifier = Modifier.clickable(onClick = remember(eventHandler) {
          { eventHandler.handleEvent(GuaranteeSuccessPresenter.GuaranteeSuccessEvent.CloseButtonClickedEvent) }
        }),
        tint = LocalColors.current.iconColors.colorIconDefault
      )

    }
    // The header sits under the close icon inside the same page-colored column, so both scroll
    // together with the rest of the content.
    showHeader(state)
  }
}

/**
 * Declared on ColumnScope because weight(1f) is available only inside a parent Column; the weight
 * lets this column take the remaining height while verticalScroll handles overflowing content.
 */
@Composable
 fun ColumnScope.showContent(
  state: GuaranteeSuccessPageState,
  eventHandler: UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent>
) {
  val dimensions = LocalCustomDimensions.current
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState())
      .weight(1f)
      .background(
        color = LocalColors.current.backgroundColors.colorBgPagePrimary,
        shape = RectangleShape
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    showTopBar(state, eventHandler)
    showBody(state)
    // The primary button is full width between the page margins and takes its label from button1;
    // its click lambda is remembered the same way as the close icon's.
    TextButton(text = state.pageData.flowCopy.button1.value,
      modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth()
        .padding(horizontal = dimensions.pagePadding, vertical = dimensions.sectionSpacing),
      onClick = remember(eventHandler) {
        { eventHandler.handleEvent(GuaranteeSuccessPresenter.GuaranteeSuccessEvent.PrimaryButtonClickedEvent) }
      })
    // Disclosures come last, inside the scrolling column, so they appear after the button rather
    // than pinned to the screen bottom.
    showDisclosures(state)
  }


}


/**
 * Stacks the illustration, the header title and the remaining Jaldelin amount centered in a
 * column, then draws the confetti animation in the same Box.
 */
@Composable
 fun showHeader(state: GuaranteeSuccessPageState) {
  val dimensions = LocalCustomDimensions.current
  val textColors = LocalColors.current.textColors
  val typographies = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
  val imageName = StringIds.accessibility_battery_illustration
  val data=state.pageData.flowCopy
  Box(
    modifier = Modifier.fillMaxSize().background(
      color = LocalColors.current.backgroundColors.colorBgPagePrimary,
      shape = RectangleShape
    ),
    contentAlignment = Alignment.TopStart
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {

      val asset = DrawableResources.illustration_battery_indigo
      // The illustration gets an accessibility description from StringIds instead of being marked
      // decorative.
      Image(
        painter = painterResource(asset), contentDescription = stringResource(imageName)
      )
      Text(text = data.header.value,
        modifier = Modifier.padding(top=dimensions.headerTopSpacing, bottom = dimensions.headerBottomSpacing),
        color = textColors.colorTextDefault,
        style = typographies.title2)
      // The amount is rendered as rich copy in the display hero number style, the largest text on
      // the page.
      AffirmCopyText(data.remainingJaldelinAmount,
        style = typographies.displayHeroNumber,
        color = textColors.colorTextDefault)
    }

    // Confetti is drawn on top of the header content
    val composition =
      rememberLottieComposition(LottieCompositionSpec.RawRes(RawIds.confetti))

    // composition.value is null until the raw resource has loaded; the animation is confined to a
    // 250dp full-width band scaled with Fit, so it covers the top of the header area.
    LottieAnimation(composition.value,
      modifier=Modifier.height(250.dp).fillMaxWidth(),
      contentScale=ContentScale.Fit
    )

  }


}
