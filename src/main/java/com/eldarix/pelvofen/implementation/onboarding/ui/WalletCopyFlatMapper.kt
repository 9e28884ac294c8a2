/*
 * For each DigitalWalletState from the onboarding status call, fetches card history with a null
 * argument and pairs the state with the resulting CardDetailsState, so one Single emits both
 * together.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import app.pelvofen.content.CardDetailsState
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class WalletCopyFlatMapper(
  private val presenter: DigitalWalletOnboardingController
) : Function<DigitalWalletState, Single<Pair<DigitalWalletState, CardDetailsState>>> {
  override fun apply(walletCopy: DigitalWalletState): Single<Pair<DigitalWalletState, CardDetailsState>> {
    return presenter
      .cardInfoUseCase
      .getHistory(null)
      .map(
        WalletCopyPairMapper(
          walletCopy = walletCopy,
        )
      )
  }
}
