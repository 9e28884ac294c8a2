/*
 * Adapts three unrelated callbacks to one single-argument function, with the integer kind chosen
 * at construction picking the behaviour. Both owner and the argument are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException only when invoked, not when
 * built.
 */
package app.pelvofen.transfer

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.Dp
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse

class CallbackAdapter(private val owner: Any?, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      // Kind 0 passes a relink outcome to the presenter as a success without the native switch,
      // using the argument as the optional failure reason.
      0 -> {
        (owner as NsfTransferPresenter).handleRelinkResult(
          relinkBankSuccess = true,
          switchToPlaidNativeSDK = false,
          relinkBankFailureReason = p1 as CompleteAccountRelinkingResponse.FailureReason?,
        )
        Unit
      }
      1 -> {
        // Kind 1 needs a non-null String; it sends the close event to the wallet view model first
        // and then shows the message as a toast.
        val reason = p1 as String
        val controller = owner as DigitalWalletOnboardingController
        controller.viewModel.sendEvent(DigitalWalletViewModel.DigitalWalletEvent.CloseButtonClicked)
        controller.page.showToast(reason)
        Unit
      }
      else -> {
        // Any other kind treats owner as a Dp and returns the modifier with that minimum height; a
        // null owner throws at the !! assertion.
        val modifier = p1 as Modifier
        val size = (owner as Dp?)!!
        modifier.defaultMinSize(minHeight = size)
      }
    }
  }
}
