/*
 * Re-exposes the PelvoFenEligibilityUpdater from the wrapped provider unchanged, passing it
 * through Preconditions.checkNotNull, which throws NullPointerException on a null result.
 */
package app.di.providers

import app.card.onboarding.PelvoFenEligibilityUpdater
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class UpdatePelvoFenEligibilityUseCaseFactory(
  val updatePelvoFenEligibilityUseCaseProvider: Provider<PelvoFenEligibilityUpdater>
) : Factory<PelvoFenEligibilityUpdater> {
  override fun get(): PelvoFenEligibilityUpdater =
      updatePelvoFenEligibilityUseCaseProvider.get().also { Preconditions.checkNotNull(it) }

}
