/*
 * Draws a status card for a card banner state as a composable function object. Invoking it pads a
 * tagged Box with the theme margins and fills an AttitudeCard from the state info. The card gets
 * the title and description with formatting stripped, a background tone mapped from the hex color,
 * the attitude and the call to action. Clicks go to a CardStateActionHandler built from the same
 * details and event handler.
 */
package app.checkout.options

import theme.LocalDimensions as LocalAffirmDimensions
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.card.HomeEvent
import app.copy.mapping.StatusColors
import app.pelvofen.state.CardBannerState
import app.loan.ui.AttitudeCard
import events.UiEventHandler
import com.eldarix.copy.kotlin.network.response.stripFormatting

internal class PayInFullNotification(
  private val details: CardBannerState.CardStateInfo,
  private val navigator: UiEventHandler<HomeEvent>
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val dimensions = LocalAffirmDimensions.current
    Box(
      modifier = Modifier
        .padding(
          start = dimensions.horizontalMargin,
          top = dimensions.topMargin,
          end = dimensions.horizontalMargin,
          bottom = dimensions.bottomMargin
        )
        .testTag("pay_in_full_notification")
    ) {
      // A null title or description stays null instead of being converted to text.
      val title = details.title?.stripFormatting()
      val description = details.description?.stripFormatting()
      val background = StatusColors.toStatusTone(details.backgroundColorHex)

      // The click handler is remembered per details and navigator pair, so recomposition reuses it
      // until either one changes.
      AttitudeCard(
        background = background,
        attitude = details.attitude,
        title = title,
        description = description,
        cta = details.cta,
        onClickCallback = remember(details, navigator) { CardStateActionHandler(details, navigator) }
      )
    }
  }
}
