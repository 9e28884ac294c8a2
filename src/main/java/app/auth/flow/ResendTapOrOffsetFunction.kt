package app.auth.flow

import events.UiEventHandler
import com.eldarix.auth.implementation.login.AuthVerifyEmailPresenter
import androidx.compose.runtime.State
import kotlin.math.roundToInt

// kind 0: handles a tap on the description text; otherwise computes an offset.
class ResendTapOrOffsetFunction(
  val kind: Int,
  val receiver: Any,
  val receiver1: Any
): Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0-> {
      val offset = p1 as Int
      // A tap counts only when its offset falls inside a span tagged tap_to_resend. Taps elsewhere
      // do nothing.
      if ((receiver as VerifyEmailPageState).description.getStringAnnotations("tap_to_resend", offset, offset).firstOrNull() != null) {
        (receiver1 as UiEventHandler<Any>).onEvent(AuthVerifyEmailPresenter.Event.ResendTapped)
      }
      Unit
    }
    else -> {
      // Other kinds expect a density argument and return the pair as an androidx.compose.ui.unit.IntOffset.
      val density = p1 as androidx.compose.ui.unit.Density
      val packed = androidx.compose.ui.unit.IntOffset(
          (receiver as Z.m_2).j.d().roundToInt(),
          with(density) { ((receiver1 as State<*>).value as androidx.compose.ui.unit.Dp).roundToPx() })
      packed
    }
  }
}
