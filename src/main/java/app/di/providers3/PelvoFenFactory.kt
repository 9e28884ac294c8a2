/*
 * Dagger provider that builds a new CardTypeDataUseCaseImpl on each get, passing it the
 * PelvoFenState ValueRelay fetched from the injected provider.
 */
package app.di.providers3

import app.rx.subjects.ValueRelay
import checkout.flow.CardTypeDataUseCaseImpl
import pelvofen.PelvoFenState
import dagger.internal.Provider

class PelvoFenFactory(
  private val holderProvider: Provider<ValueRelay<PelvoFenState>>
) : Provider<CardTypeDataUseCaseImpl> {
  override fun get(): CardTypeDataUseCaseImpl {
    val holder = holderProvider.get()
    return CardTypeDataUseCaseImpl(holder)
  }
}
