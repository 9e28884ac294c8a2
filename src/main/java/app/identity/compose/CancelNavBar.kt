/*
 * Supplies nav-bar slot content that draws a tappable Cancel text label in the theme's gray90
 * color and semibold body type, and passes taps through CancelClickAction to the PageEvent
 * handler.
 */
package app.identity.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.action.CancelClickAction
import app.resources8.StringIds
import com.eldarix.identity.shared.pages.compose.Ssn4Page.PageEvent
import events.UiEventHandler
import theme.LocalColors as localColors
import affirm.theme.localCustomDimensions
import affirm.theme.DeprecatedTypography.Companion.localTypography

internal class CancelNavBar(private val onCancelClick: UiEventHandler<PageEvent>): @Composable (BoxScope) -> Unit {

  @Composable
  override fun invoke(scope: BoxScope) {
    // Dimensions come from the composition local, so the margin follows whichever theme provides
    // it.
    val dimens = localCustomDimensions.current
    // Padding is applied before clickable, so the end margin lies outside the tappable area; the
    // action is remembered on onCancelClick and kept until the handler changes.
    Text(
      text = stringResource(StringIds.cancel),
      modifier = Modifier
        .padding(end = dimens.screenVerticalSmallMargin)
        .clickable(
          onClick = remember(onCancelClick) { CancelClickAction(onCancelClick, 3) }
        ),
      color = localColors.current.gray90,
      style = localTypography.current.bodySemibold
    )
  }
}
