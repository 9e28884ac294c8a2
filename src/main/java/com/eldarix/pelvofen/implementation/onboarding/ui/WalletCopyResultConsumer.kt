package com.eldarix.pelvofen.implementation.onboarding.ui

import app.pelvofen.content.CardDetailsState
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the loaded wallet copy with the user's card (name, number and the path's colour when the
 * copy names none); a copy load error is shown as the page's error.
 */
internal class WalletCopyResultConsumer(
  private val presenter: DigitalWalletOnboardingController,
) : Consumer<Pair<DigitalWalletState, CardDetailsState>> {
  override fun accept(result: Pair<DigitalWalletState, CardDetailsState>) {
    val card = result.second as? CardDetailsState.Available
    if (card == null) {
      presenter.trackInternalError("Card details not loaded for the digital wallet page", null)
    }
    when (val copy = result.first) {
      is DigitalWalletState.DigitalWalletLoadedState -> presenter.viewModel.setState(
        copy.copy(
          loading = false,
          cardColors = copy.cardColors ?: presenter.page.cardColor,
          fullName = card?.fullName ?: copy.fullName,
          cardNumber = card?.cardNumber ?: copy.cardNumber,
        )
      )
      is DigitalWalletState.DigitalWalletErrorState -> presenter.page.onError(copy.defaultServerErrorResponse)
      is DigitalWalletState.DigitalWalletNetworkErrorState -> presenter.page.onSuccess(copy.networkError)
    }
  }
}
