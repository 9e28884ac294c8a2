package app.depositwithdraw2

import app.resources4.ResourceIds
import app.resources8.StringIds
import events.UiEventHandler
import app.ui.button.ButtonSize
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import com.eldarix.ui.components.button.ButtonComponentsKt
import androidx.compose.ui.res.painterResource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.BoxScope

class CustomNavBarBackButton(
  private val onAction: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>
) : Function3<BoxScope, androidx.compose.runtime.Composer, Int, Unit> {

  override fun invoke(
    scope: BoxScope,
    composer: androidx.compose.runtime.Composer,
    flags: Int,
  ) {
    // Worked example: flags 0x10 gives 0x10 and 0x11 = 16, so the body is passed over when
    // composer.skipping also holds; flags 0x11 gives 17, so the button is always built.
    if ((flags and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val painter = painterResource(ResourceIds.icon_arrow_left)
      val buttonSize = ButtonSize.LARGE
      val string = androidx.compose.ui.res.stringResource(StringIds.accessibility_back_navigation_action)
      composer.startReplaceGroup(306898943)
      val action = onAction
      val changed = composer.changed(action)
      var rememberedValue = composer.rememberedValue()

      // The click callback is rebuilt only when composer.B reports a change in onAction or the
      // slot holds the androidx.compose.runtime.Composer.Companion.Empty marker. Otherwise the earlier instance is reused as onClick.
      if (changed || rememberedValue === androidx.compose.runtime.Composer.Companion.Empty) {
        rememberedValue = DepositWithdrawCallback(action, 0)
        composer.updateRememberedValue(rememberedValue)
      }
      val onClick = rememberedValue as Function0<Unit>
      composer.endReplaceGroup()

      ButtonComponentsKt.IconButton(
        painter,
        string,
        onClick,
        null,
        buttonSize,
        null,
        null,
        false,
        composer,
        24576,
        1000,
      )
    }
  }
}
