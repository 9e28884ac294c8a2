/*
 * Holds one DigitalWalletState and, for each CardDetailsState passed to apply, returns a pair with
 * the held state first and the card details second.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import app.pelvofen.content.CardDetailsState
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletState
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

internal class WalletCopyPairMapper(
  private val walletCopy: DigitalWalletState
) : Function<CardDetailsState, Pair<DigitalWalletState, CardDetailsState>> {
  override fun apply(it: CardDetailsState): Pair<DigitalWalletState, CardDetailsState> {
    return walletCopy to it
  }
}
