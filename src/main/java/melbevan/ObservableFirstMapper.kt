package melbevan

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Takes the first onboarding data emitted by the use case.
 */
internal class ObservableFirstMapper(
  private val repository: OnboardingDataRepository
) : Function<Unit, Single<OnboardingData>> {
  override fun apply(unit: Unit): Single<OnboardingData> {
    val useCase = repository.getOnboardingDataUseCase
    // The shared stream is reused when available, and firstOrError fails if the stream completes
    // without emitting.
    return (if (!useCase.subscribed) useCase.createObservable() else useCase.subject)
        .firstOrError()
  }
}
