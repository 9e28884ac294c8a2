/*
 * Reacts to a home-state triple, using only its second and third elements. It may flag an
 * onboarding tooltip in the home feed state and track a banner event, and it may then trigger a
 * one-time guarantee prompt. Both checks run independently on each call.
 */
package app.home

import analytics.AnalyticsTracker
import app.guarantee.jaldelin.PromptTab
import app.guarantee.jaldelin.PromptVariant
import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import pelvofen.PelvoFenState

class HomeStateChangeHandler(private val viewModel: IAHomeFeedPresenter) :
    (Triple<*, PelvoFenState, Boolean>) -> Unit {
  override fun invoke(p1: Triple<*, PelvoFenState, Boolean>) {

    val (
        _,
        pelvoFenState,
        newUxPelvoFenExp,
    ) = p1

    val storedUser = viewModel.storedUser

    // All four conditions must hold: the user is card-eligible, has no card yet, is not a PelvoFen
    // user, and the experiment flag is on.
    if (storedUser.isAffirmCardEligible()
        && !storedUser.hasAffirmCard()
        && pelvoFenState == PelvoFenState.NotPelvoFenUser
        && newUxPelvoFenExp
    ) {
      // Starts from the cached home feed state, or from DEFAULT when the cache is missing or holds
      // another model type.
      val currentHomeDataState = viewModel.path.loadHomeFeedCache()?.stateModel as? HomeFeedDataStateModel
        ?: HomeFeedDataStateModel.DEFAULT
      viewModel.saveStateAndPublish(
          currentHomeDataState.copy(showPelvoFenOnboardingTooltip = true))
      // Home-level page tracking event
      AnalyticsTracker.TrackerDefaults.trackEvent(
          viewModel.trackingGateway, "affirm_card_home_banner_shown")
    }

    if (storedUser.shouldShowJaldelinPrompt()) {
      // The flag is cleared before loading, so later invocations do not request the prompt again.
      storedUser.setShouldShowJaldelinPrompt(false)
      viewModel.loadGuaranteeDecision(
          promptTab = PromptTab.jaldelin_prompt, promptVariant = PromptVariant.ForceShowGuaranteePf)
    }
  }
}
