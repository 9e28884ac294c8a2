/*
 * Draws the success page shown after a payment is scheduled, with the same layout as the failure
 * page but different content. It shows an optional icon tinted in the positive colour, a title, a
 * process heading, two bullet lines, a description and an optional button. The small helpers below
 * draw nothing when given null, so SuccessContent passes every optional field straight to them.
 * The spacers between items render regardless. The button sends the same success-action event that
 * DispatchingFunction0's selector 0 sends.
 */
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
import ui.copy.AffirmCopyText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import app.pelvofen.envelope2.StringResIds

/**
 * Draws a bullet character followed by the copy. The whole row is indented 6 dp and the text sits
 * another 6 dp right of the bullet. A null copy produces no row at all.
 */
@Composable
internal fun BulletedCopy(copy: AffirmCopy?) {
  copy?.let {
    Row(modifier = Modifier.padding(start = 6.dp)) {
      Text("•")
      AffirmCopyText(copy, modifier = Modifier.padding(start = 6.dp), style = LocalTypography.current.bodyRegular)
    }
  }
}

/**
 * This matches the failure button except for the event: the click sends
 * NsfTransferSuccessActionClick. A null label emits nothing.
 */
@Composable
internal fun ColumnScope.SuccessButton(text: String?, uiEventHandler: UiEventHandler<TransferEvent>, buttonEmphasis: ButtonEmphasis) {
  text ?: return

  TextButton(
    text = text,
    size = ButtonSize.LARGE,
    emphasis = buttonEmphasis,
    modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
    onClick = { uiEventHandler.onEvent(TransferEvent.NsfTransferSuccessActionClick.INSTANCE) },
  )
}

/**
 * Shows the copy as body text. A null copy produces nothing, and the spacer placed before it still
 * takes up its height.
 */
@Composable
internal fun CopyText(copy: AffirmCopy?) {
  copy?.let {
    AffirmCopyText(
      copy,
      style = LocalTypography.current.bodyRegular,
    )
  }
}

@Composable
internal fun SuccessContent(data: PageState.SchedulePaymentSuccess, uiEventHandler: UiEventHandler<TransferEvent>) {
  val margin = LocalCustomDimensions.current
  // Unlike the failure column, this column has no fillMaxWidth and asks for Bottom vertical
  // arrangement.
  Column(
    modifier = Modifier
        .verticalScroll(rememberScrollState())
        .background(LocalColors.current.background)
        .padding(
            start = 16.dp,
            end = 16.dp,
            bottom = margin.screenVerticalSmallMargin
        ),
    verticalArrangement = Arrangement.Bottom
  ) {
    Spacer(modifier = Modifier.padding(top=50.dp))
    data.icon?.let { icon ->
      Image(
        painter = painterResource(id = icon),
        contentDescription = stringResource(StringResIds.accessibility_success_icon),
        modifier = Modifier.size(36.dp),
        colorFilter = BlendModeColorFilter(LocalColors.current.contentPositive, BlendMode.SrcIn)
      )
    }

    Spacer(modifier = Modifier.padding(top=24.dp))
    // The title goes through AffirmCopyText here, where the failure page uses plain Text.
    data.title?.let { title ->
      AffirmCopyText(title, style = LocalTypography.current.title2Bold)
    }

    Spacer(modifier = Modifier.padding(top=24.dp))
    CopyText(data.processTitle)

    Spacer(modifier = Modifier.padding(top=16.dp))
    BulletedCopy(data.bullet1)

    // The two bullets sit 4 dp apart, while the group has 16 dp above and below it.
    Spacer(modifier = Modifier.padding(top=4.dp))
    BulletedCopy(data.bullet2)

    Spacer(modifier = Modifier.padding(top=16.dp))
    CopyText(data.description)

    Spacer(modifier = Modifier.padding(top=100.dp))
    // The button label comes from descriptionNote. When that is null the button disappears but the
    // 100 dp gap above it stays.
    SuccessButton(
        data.descriptionNote,
        uiEventHandler,
        data.ctaStyle
    )

  }
}
