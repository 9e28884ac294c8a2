/*
 * Draws a clickable cancel label inside a box scope. The label uses the cancel string, end padding
 * from the theme dimensions, the theme's action text colour and the action text style. A click
 * runs a DepositWithdrawCallback2 built with type 0, which sends BackClick to onAction. That
 * callback is kept in the composer's remembered slot between recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.depositwithdraw2

import app.resources.savings.StringIds
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import app.theme.Colors
import theme.AppDimensions as Dimensions
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import app.theme.Typography
import events.UiEventHandler
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.BoxScope

class CancelButtonBar(
  private val onAction: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>
) : Function3<BoxScope, androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(scope: BoxScope, composer: androidx.compose.runtime.Composer, flags: Int) {
    // Drawing is passed over only when the masked flags equal 16 and the composer reports
    // skipping; in every other case the label is built again.
    if ((flags and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = androidx.compose.ui.Modifier.padding(end = (composer.consume(LocalDimensions) as Dimensions).paddingEnd)

      composer.startReplaceGroup(306909762)

      val revised = composer.changed(onAction)
      var rememberedValue = composer.rememberedValue()

      // A new callback is made only when onAction changed or the slot is still empty. Otherwise
      // the stored one is reused, so the click handler keeps its identity across recompositions.
      if (revised || rememberedValue === androidx.compose.runtime.Composer.Companion.Empty) {
        rememberedValue = DepositWithdrawCallback2(onAction, 0)
        composer.updateRememberedValue(rememberedValue)
      }
      val onClick = rememberedValue as Function0<Unit>

      composer.endReplaceGroup()

      val modifierBackground = modifier.clickable(onClick = onClick)

      val text = composer.consume(androidx.compose.ui.platform.LocalContext).getString(StringIds.cancel)
      val colorTextButtonFlat = (composer.consume(LocalTypography) as Typography).textStyles

      androidx.compose.material.TextKt.b(
        text,
        modifierBackground,
        (composer.consume(LocalColors) as Colors).text.action,
        0L,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        colorTextButtonFlat.action,
        composer,
        0,
        0,
        65528
      )
    }
  }
}
