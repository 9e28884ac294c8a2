/*
 * Loads the digital wallet onboarding state by calling the user API and converting the emitted
 * ApiResult through the shared DigitalWalletResponseMapper instance.
 */
package app.guarantee.pf

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletState
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import io.reactivex.rxjava3.core.Single

internal class DigitalWalletRepository(
  private val userV2Api: UserV2ApiService
) : OnboardingStatusSource {

  override fun fetchOnboardingStatus(): Single<DigitalWalletState> =
    userV2Api
      .getDigitalWalletBnplVirtual()
      .map(DigitalWalletResponseMapper.INSTANCE)
}
