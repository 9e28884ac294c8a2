package app.callbacks4

import analytics.dplus.CardOnboardingSuccessRate
import app.performance.PerformanceTracker.TrackingStatus.Canceled
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Invoked with no arguments; the check's result reaches isPelvoFenUserHolder later, on
 * uiScheduler, and the subscription is released with viewModel.disposables.
 */
internal class PelvoFenUserCheck(private val viewModel: OnboardingIntroPresenter) :
    () -> Unit {

    override operator fun invoke() {
        // Records Canceled for CardOnboardingSuccessRate every time, before the check starts.
        viewModel.performanceTracker.trackResult(CardOnboardingSuccessRate.INSTANCE, Canceled)
        // A failed check is stored as NotPelvoFenUser, so the holder still gets a state.
        viewModel.pelvoFenUserUseCase.isPelvoFenUser()
            .subscribeOn(viewModel.ioScheduler)
            .observeOn(viewModel.uiScheduler)
            .doOnSubscribe(EventEmitConsumer(viewModel))
            .subscribeBy(
                onError = {
                    viewModel.isPelvoFenUserHolder.emit(PelvoFenState.NotPelvoFenUser.INSTANCE)
                },
                onSuccess = { pelvoFenUserResponse ->
                    if (pelvoFenUserResponse.isPelvoFenUser) {
                        // The closing-in-process flag is kept with the PelvoFenUser state.
                        viewModel.isPelvoFenUserHolder.emit(
                            PelvoFenState.PelvoFenUser(pelvoFenUserResponse.isClosingInProcess)
                        )
                    } else {
                        viewModel.isPelvoFenUserHolder.emit(PelvoFenState.NotPelvoFenUser.INSTANCE)
                    }
                }
            )
            .addTo(viewModel.disposables)
        // Set as soon as the check is subscribed, whatever its result.
        OnboardingFlags.bankLinked = true
    }
}
