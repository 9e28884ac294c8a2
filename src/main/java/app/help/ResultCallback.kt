/*
 * One callback type whose integer kind decides what to do with the argument: show a help page,
 * submit an email and then dismiss, or pass on an onboarding result.
 */
package app.help

import app.lorvator.DismissAndFinishAction
import app.lorvator.FenreRelManager
import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter
import io.reactivex.rxjava3.kotlin.addTo
import navigation3.NavigationMode
import paths.PageOptions

class ResultCallback(
  private val owner: Any,
  private val kind: Int,
) : (Any) -> Unit {
  /**
   * kind fixes both casts. 0 takes PageOptions with HelpCenterComponent, 1 takes () -> Unit with
   * FenreRelManager, and any other kind takes PfResult with AdditionalInformationPresenter.
   */
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        val webViewPath = p1 as PageOptions
        val owner = owner as HelpCenterComponent
        // Appends the page onto the current navigation stack, the same way the success path of
        // subscribeWithLoading does.
        owner.loadingState.showItem(webViewPath, NavigationMode.APPEND)
      }
      1 -> {
        val onComplete = p1 as () -> Unit
        val owner = owner as FenreRelManager
        // Submits the email for owner.flowAri on the I/O scheduler and observes on the UI
        // scheduler. DismissAndFinishAction then runs with onComplete whether the call succeeds,
        // fails or is disposed. The subscription is added to owner.disposables, so it is disposed
        // together with them.
        owner.fenreRelFailUseCase.submitEmail(owner.flowAri)
            .subscribeOn(owner.ioScheduler)
            .observeOn(owner.uiScheduler)
            .doFinally(DismissAndFinishAction(owner, onComplete))
            .subscribe()
            .addTo(owner.disposables)
      }
      else -> {
        val pfResult = p1 as PfResult
        (owner as AdditionalInformationPresenter).pfResultHandler.handleResult(pfResult)
      }
    }
  }
}
