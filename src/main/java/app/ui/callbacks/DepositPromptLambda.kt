/*
 * Packs two unrelated callbacks into one class, and kind selects which one runs. Kind 0 reads a
 * float state and returns it as a rounded vertical offset. Any other kind treats the captured
 * object as the deposit prompt presenter and reacts to its UI events. Close and do-this-later both
 * close the page and log the same skip event. Setup starts an asynchronous metadata fetch, and its
 * subscription is kept in the presenter's disposables.
 */
package app.ui.callbacks

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter
import app.auth.flow.DispatchAction
import app.savings.welcome.LoadingStateUpdater
import app.savings.welcome.MetadataNavigator
import app.savings9.SavingsEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.roundToInt

/**
 * Shared callback: kind 0 turns an animated float state into a vertical [IntOffset],
 * every other kind handles the deposit prompt UI events.
 */
class DepositPromptLambda(
    private val captured: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // captured is cast according to kind, so pairing a kind with the wrong object fails with
        // ClassCastException when invoked.
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as State<Float>
                // roundToInt rounds to the nearest integer, so 12.5f gives 13 and -0.4f gives 0,
                // while the x offset stays 0. A NaN value throws IllegalArgumentException.
                IntOffset(0, state.value.roundToInt())
            }
            else -> {
                val self = captured as DepositPromptPresenter
                val event: DepositPromptPresenter.UiEvent = p1 as DepositPromptPresenter.UiEvent
                if (event == DepositPromptPresenter.UiEvent.CloseClick) {
                    self.page.closePage()
                    self.tracker.trackEvent(SavingsEvents.depositPromptSkipDepositSetupTap, SavingsEvents.depositPromptPage)
                } else if (event == DepositPromptPresenter.UiEvent.DoThisLaterClick) {
                    self.page.closePage()
                    self.tracker.trackEvent(SavingsEvents.depositPromptSkipDepositSetupTap, SavingsEvents.depositPromptPage)
                } else if (event == DepositPromptPresenter.UiEvent.SetupDepositClick) {
                    // The fetch runs on the io scheduler and delivers on the ui scheduler. The
                    // loading updater fires on subscribe, and DispatchAction runs after either
                    // success or error has been handled.
                    val subscribeBy = self.depositMetadataUsecase.fetch()
                        .subscribeOn(self.ioScheduler)
                        .observeOn(self.uiScheduler)
                        .doOnSubscribe(LoadingStateUpdater(self))
                        .doFinally(DispatchAction(self, 1))
                        .subscribeBy(onError = { self.handleError(it) }, onSuccess = MetadataNavigator(self))
                    // The subscription joins the presenter's disposables so it can be disposed
                    // together with the others.
                    self.disposables += subscribeBy
                    // The setup tap is tracked right after subscribing, before the fetch result
                    // arrives.
                    self.tracker.trackEvent(SavingsEvents.depositPromptDepositSetupTap, SavingsEvents.depositPromptPage)
                } else {
                    // Reached only for an event that matches none of the three checks.
                    throw NoWhenBranchMatchedException()
                }
                // Returns Unit to satisfy the (Any) -> Any contract shared with kind 0.
                Unit
            }
        }
    }
}
