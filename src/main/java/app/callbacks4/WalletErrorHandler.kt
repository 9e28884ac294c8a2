/*
 * Tracks a failed add-to-wallet, then shows exactly one toast: the error's message, else its
 * cause's message, else a fixed fallback.
 */
package app.callbacks4

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController

class WalletErrorHandler(
    val viewModel: DigitalWalletOnboardingController
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable
        viewModel.trackInternalError("Add card to wallet failed", throwable)
        if (throwable.message != null) {
            viewModel.page.showToast(throwable.message!!)
            return
        }
        // For example, a null message with a cause message of "declined" shows "declined".
        if (throwable.cause?.message != null) {
            viewModel.page.showToast(throwable.cause!!.message!!)
            return
        }
        viewModel.page.showToast("Error while adding card to wallet")
    }
}
