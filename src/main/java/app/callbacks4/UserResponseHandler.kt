/*
 * Maps the PelvoFen user lookup response onto the wallet onboarding controller's
 * isPelvoFenUserHolder, emitting exactly one state per call: either PelvoFenUser or
 * NotPelvoFenUser.
 */
package app.callbacks4

import alerts.PelvoFenUserState
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import pelvofen.PelvoFenState

class UserResponseHandler(
    val viewModel: DigitalWalletOnboardingController
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A response of any other type throws ClassCastException before any emit.
        val pelvoFenUserResponse = p1 as PelvoFenUserState
        // isClosingInProcess is carried only for Debit+ users. Non-users get NotPelvoFenUser
        // without it.
        if (pelvoFenUserResponse.isPelvoFenUser) {
            viewModel.isPelvoFenUserHolder.emit(PelvoFenState.PelvoFenUser(pelvoFenUserResponse.isClosingInProcess))
        } else {
            viewModel.isPelvoFenUserHolder.emit(PelvoFenState.NotPelvoFenUser.INSTANCE)
        }
    }
}
