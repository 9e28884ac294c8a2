package app.di.providers

import app.card.onboarding.PelvoFenEligibilityUpdater
import app.di.Factory
import app.di.Preconditions2
import app.di.Provider2

class UpdatePelvoFenEligibilityUseCaseFactory(
  val updatePelvoFenEligibilityUseCaseProvider: Provider2<PelvoFenEligibilityUpdater>
) : Factory<PelvoFenEligibilityUpdater> {
  /**
   * The updater is returned unchanged, because also hands back the same value after the non-null
   * check.
   */
  override fun get(): PelvoFenEligibilityUpdater =
      updatePelvoFenEligibilityUseCaseProvider.get().also { Preconditions2.checkNotNull(it) }

}
