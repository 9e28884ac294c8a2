/*
 * Builds an approved-result screen from a GuaranteeSuccessPageState, taking its text from
 * state.pageData.flowCopy. ApprovedScreen places ScreenLayout inside a LoadingBox. ScreenLayout
 * stacks three parts in one scrolling column: TopBar (close icon, logo and Summary),
 * ApprovedContent (body text and a button) and Disclosures. Two pieces of copy fall back to local
 * string resources when the page copy leaves them null: the disclosures and the jaldelin text.
 * Clicks on the button and the close icon go through the shared eventHandler, wrapped in click
 * objects that are remembered for as long as the handler stays the same.
 */
package app.composables

import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import affirm.theme.DeprecatedTypography as ThemeTypography
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter
import com.eldarix.ui.components.button.Button
import app.funding.ui.GuaranteeSuccessPageState
import app.guarantee.compose.StringIds
import app.resources4.ResourceIds
import app.resources4.DrawableResources
import app.resources4.LogoResources
import events.UiEventHandler
import app.lazylist.LoadingBox
import ui.copy.AffirmCopyText
import app.image.transform.iconPainterResource

@Composable
private fun Divider() {
  // The color is read here, outside remember, so that a change of background color builds a new
  // draw lambda.
  val color = ThemeColors.localColors.current.background
  Canvas(
    modifier = Modifier
      .fillMaxSize()
      .height(LocalCustomDimensions.current.size10),
    onDraw = remember(color) {
      CanvasArcDrawer(color)
    }
  )
}

@Composable
internal fun ApprovedContent(
  state: GuaranteeSuccessPageState,
  eventHandler: UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent>
) {
  Column(
    modifier = Modifier.padding(
      start = LocalCustomDimensions.current.screenHorizontalMargin,
      top = LocalCustomDimensions.current.screenVerticalMargin,
      end = LocalCustomDimensions.current.screenHorizontalMargin
    )
  ) {
    // The two bodies are shown in a fixed order, each followed by the screen's vertical margin.
    BodyText(state.pageData.flowCopy.body1.value)
    BodyText(state.pageData.flowCopy.body2.value)

    Button(
      text = state.pageData.flowCopy.button1.value,
      onClick = remember(eventHandler) { ClickNavigateActionB(eventHandler) },
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .fillMaxWidth()
    )

    // The fully qualified name is needed because the private Divider in this file would otherwise
    // shadow the material one.
    androidx.compose.material.Divider(
      modifier = Modifier.padding(vertical = LocalCustomDimensions.current.screenVerticalMargin),
      color = ThemeColors.localColors.current.divider,
      thickness = LocalCustomDimensions.current.dividerThickness
    )
  }
}

@Composable
private fun BodyText(value: String) {
  Text(
    text = value,
    modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenVerticalMargin),
    color = ThemeColors.localColors.current.contentNeutral,
    style = ThemeTypography.localTypography.current.body,
  )
}

@Composable
private fun Disclosures(state: GuaranteeSuccessPageState) {
  Column(
    modifier = Modifier.padding(
      start = LocalCustomDimensions.current.screenHorizontalMargin,
      end = LocalCustomDimensions.current.screenHorizontalMargin,
      bottom = LocalCustomDimensions.current.screenVerticalMargin
    )
  ) {
    // A null disclosures entry in the page copy falls back to the local string wrapped as an
    // AffirmMark, so this column always shows a disclosure.
    val disclosures =
      state.pageData.flowCopy.disclosures ?: AffirmCopy.AffirmMark(stringResource(StringIds.approved_jaldelin_disclosures))

    CopyText(disclosures)
  }
}

@Composable
private fun CopyText(copy: AffirmCopy) {
  // Disclosure copy is drawn as a centered caption, with the underline in the same gray700 as the
  // text.
  AffirmCopyText(
    copy = copy,
    textStyle = ThemeTypography.localTypography.current.caption.copy(textAlign = TextAlign.Center),
    color = ThemeColors.localColors.current.gray700,
    underlineColor = ThemeColors.localColors.current.gray700,
  )
}

@Composable
public fun ApprovedScreen(
  state: GuaranteeSuccessPageState,
  eventHandler: UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent>,
  modifier: Modifier = Modifier
) {
  // isLoading is passed as false, so the content is shown at once. ScreenLayout needs a
  // ColumnScope receiver for its weight, which this call gets from the LoadingBox content lambda.
  LoadingBox(
    isLoading = false,
    modifier = modifier.fillMaxSize()
  ) {
    ScreenLayout(state, eventHandler)
  }
}

@Composable
private fun TopBar(
  state: GuaranteeSuccessPageState,
  eventHandler: UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent>
) {
  // The header background is painted here and again by Summary, so the area under the top margin,
  // the icon row and the summary reads as one block.
  Column(
    modifier = Modifier
      .background(ThemeColors.localColors.current.headerBackground, RectangleShape)
      .padding(top = LocalCustomDimensions.current.screenVerticalMargin)
  ) {
    // Inside this Box the close icon sits at the default start position, while the logo is
    // centered across the full width.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin)
    ) {
      Icon(
        iconPainterResource(DrawableResources.icon_close),
        contentDescription = stringResource(ResourceIds.accessibility_close_navigation_action),
        modifier = Modifier.clickable(onClick = remember(eventHandler) { ClickNavigateActionC(eventHandler) }),
        tint = ThemeColors.localColors.current.headerContent,
      )

      Image(
        painter = painterResource(LogoResources.super_app_affirm_logo_dark),
        contentDescription = "Affirm",
        modifier = Modifier.align(Alignment.Center),
      )
    }

    Summary(state)
  }
}

// Scrollable page body that takes the remaining height of the enclosing column.
@Composable
private fun ColumnScope.ScreenLayout(
  state: GuaranteeSuccessPageState,
  eventHandler: UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent>
) {
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .weight(1f)
  ) {
    // Order matters: the header comes first, then the body, then the disclosures, and all three
    // scroll together within the weighted height.
    TopBar(state, eventHandler)

    ApprovedContent(state, eventHandler)

    Disclosures(state)
  }
}

@Composable
private fun Summary(state: GuaranteeSuccessPageState) {
  // Colors, spacing and typography here come from getColors, getDimensions and
  // getDeprecatedTypography rather than from the composition locals used elsewhere in this file.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(getColors().headerBackground, RectangleShape),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The header text comes straight from the page copy, with no fallback.
    Text(
      text = state.pageData.flowCopy.header.value,
      modifier = Modifier.padding(top = getDimensions().summarySpacing, bottom = getDimensions().headerBottomSpacing),
      color = getColors().headerContent,
      style = getDeprecatedTypography().headline,
    )

    // There is no fallback here, unlike jaldelinText, so the remaining amount always comes from the
    // page copy.
    AffirmCopyText(
      copy = state.pageData.flowCopy.remainingJaldelinAmount,
      modifier = Modifier.padding(bottom = getDimensions().summarySpacing),
      textStyle = getDeprecatedTypography().display,
      color = getColors().headerContent
    )

    // When the page copy has no jaldelin text, the local string is used instead.
    AffirmCopyText(
      copy = state.pageData.flowCopy.jaldelinText
        ?: AffirmCopy.AffirmMark(stringResource(StringIds.approved_jaldelin_jaldelin_text)),
      textStyle = getDeprecatedTypography().body,
      color = getColors().headerContent,
      modifier = Modifier.padding(bottom = getDimensions().summaryBottomSpacing)
    )

    // The arc divider closes the header block, drawn in the page background color beneath the
    // summary text.
    Divider()
  }
}
