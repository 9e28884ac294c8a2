package account.upsell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import affirm.theme.localCustomDimensions
import app.taa.upsell.TaaUpsellViewModel.Event
import app.taa.upsell.TaaUpsellViewModel.Event.LinkClicked
import events.UiEventHandler
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText

/**
 * Content of an AffirmCheckbox: the text, whose links are sent to [linkHandler].
 *
 * @param copy the text to display
 * @param checkedState the state the checkbox should reflect
 */
class AffirmCheckboxContent(
  private val copy: AffirmCopy,
  private val linkHandler: UiEventHandler<Event>,
  private val checkedState: MutableState<Boolean>
) : @Composable RowScope.() -> Unit {

  /**
   * Link taps reach linkHandler as LinkClicked. onClick flips checkedState, so tapping the text
   * also toggles the checkbox.
   */
  @Composable
  override fun RowScope.invoke() {
    // The start padding is the theme's size3 dimension, read from the current composition.
    AffirmCopyText(
      modifier = Modifier.padding(start = localCustomDimensions.current.size3),
      copy = copy,
      onLinkClicked = { linkHandler.send(LinkClicked(it)) },
      onClick = { checkedState.value = !checkedState.value }
    )
  }
}
