/*
 * A no-argument callback that casts an untyped presenter to the type its kind expects and runs one
 * action: sending an event, fetching metadata, or handling a UI event. The cast is only checked
 * when invoked, so a presenter that does not match kind throws ClassCastException then, not at
 * construction.
 */
package app.onboarding.compose

import events.UiEventHandler
import app.home.HomeOrOnboardingErrorHandler
import app.loans.events.CardDetailEvent
import app.savings.welcome.MetadataResponseHandler
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Runs one of several deferred actions on [presenter], chosen by [kind].
 */
class DeferredAction(
    private val presenter: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                presenter as OnboardingIntroViewModel
                presenter.sendEvent(
                    OnboardingIntroViewModel.OnboardingIntroEvent.ShowPurchasePowerEduPage
                )
            }
            1 -> {
                presenter as IntroToMoneyValuePropPresenter
                // Fetches metadata on the io scheduler and delivers it on the ui scheduler; errors
                // go to HomeOrOnboardingErrorHandler and the success value to
                // MetadataResponseHandler.
                val single = presenter.metadataUseCase.getMetadata(isOnboarding = true)
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                val subscribeBy = single.subscribeBy(
                    HomeOrOnboardingErrorHandler(presenter, 1),
                    MetadataResponseHandler(presenter)
                )
                // Adds the subscription to the presenter's disposables so it is disposed along
                // with them.
                presenter.disposables += subscribeBy
            }
            else -> {
                presenter as UiEventHandler
                presenter.handle(CardDetailEvent.EditCancelDialogCloseClicked)
            }
        }
    }
}
