package app.di.providers3

import app.rx.subjects.ValueRelay
import checkout.flow.CardTypeDataUseCaseImpl
import pelvofen.PelvoFenState
import app.savings5.Provider2
import inject.DependencyProvider

class PelvoFenFactory(
  private val holderProvider: DependencyProvider<ValueRelay<PelvoFenState>>
) : Provider2<CardTypeDataUseCaseImpl> {
  override fun get(): CardTypeDataUseCaseImpl {
    // Each get() builds a new use case around the relay the provider returns.
    val holder = holderProvider.get()
    return CardTypeDataUseCaseImpl(holder)
  }
}
