/*
 * Draws the failure page of a transfer flow from a failed page state. The page is a scrolling
 * column with an optional icon tinted in the critical colour, an optional title, an optional
 * description and an optional full-width button. Empty gaps between these items still render even
 * when an item is absent. The button's only action is to send a fail-action click event to the
 * handler that the caller supplies. The JvmName annotation gives the generated Java class the name
 * FailureComponents.
 */
@file:JvmName("FailureComponents")

package app.feed.ui

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import app.pelvofen.transfer.TransferEvent
import events.UiEventHandler
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import transfer.pagestate.PageState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.unit.dp
import com.eldarix.ui.components.button.TextButton
import app.pelvofen.envelope2.StringResIds

/**
 * The ColumnScope receiver is what makes Modifier.align available. The click always sends the same
 * fail-action event, whatever the label says.
 */
@Composable
internal fun ColumnScope.ErrorButton(text: String?, uiEventHandler: UiEventHandler<TransferEvent>, buttonEmphasis: ButtonEmphasis) {
  // Returning early emits nothing, so a null label removes the button but not the 100 dp spacer
  // the caller places above it.
  text ?: return

  TextButton(
    text = text,
    size = ButtonSize.LARGE,
    emphasis = buttonEmphasis,
    modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
    onClick = { uiEventHandler.onEvent(TransferEvent.NsfTransferFailActionClick.INSTANCE) },
  )
}

@Composable
internal fun FailureContent(data: PageState.FailedState, uiEventHandler: UiEventHandler<TransferEvent>) {
  // Only the bottom padding uses the theme dimensions. The side padding is fixed at 16 dp.
  val margin = LocalCustomDimensions.current
  // Modifiers apply in order, so background comes before padding and fills the padded area too.
  // verticalScroll lets tall content scroll instead of clipping.
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()
      .background(LocalColors.current.background)
      .padding(start = 16.dp, end = 16.dp, bottom = margin.screenVerticalSmallMargin),
  ) {
    // Each empty Spacer's top padding becomes its height. For example, a null icon still leaves 50
    // + 24 = 74 dp of gap before the title.
    Spacer(modifier = Modifier.padding(top = 50.dp))
    // The icon is a drawable resource id. The SrcIn blend keeps the image's shape but paints it
    // entirely in the critical colour.
    data.icon?.let { icon ->
      Image(
        painter = painterResource(id = icon),
        contentDescription = stringResource(StringResIds.accessibility_failed_icon),
        modifier = Modifier.size(36.dp),
        colorFilter = BlendModeColorFilter(LocalColors.current.contentCritical, BlendMode.SrcIn),
      )
    }
    Spacer(modifier = Modifier.padding(top = 24.dp))
    data.title?.let { title ->
      Text(text = title, style = LocalTypography.current.title2Bold)
    }
    Spacer(modifier = Modifier.padding(top = 24.dp))
    data.description?.let { desc ->
      Text(text = desc, style = LocalTypography.current.bodyRegular)
    }
    Spacer(modifier = Modifier.padding(top = 100.dp))
    // descriptionDetail is the button's label (the state's cta), so a null one hides the button.
    ErrorButton(
      data.descriptionDetail,
      uiEventHandler,
      data.ctaStyle,
    )
  }
}
