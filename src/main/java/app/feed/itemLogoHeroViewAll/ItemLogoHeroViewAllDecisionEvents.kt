/*
 * Turns guarantee flow exits into navigation effects for the view-all page: a navigate exit pushes
 * its own path, and every other exit resets history to the receiver page options.
 */
package app.feed.itemLogoHeroViewAll

import app.guarantee.jaldelin.GuaranteePfExit
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import paths.PageOptions

/**
 * The handler is an extension on PageOptions, so the receiver captured by the returned lambda
 * becomes the page every non-navigate exit returns to.
 */
object ItemLogoHeroViewAllEventHandler {
  /**
   * Only a NavigateExit appends its own path; every other exit, decision or not, replaces the
   * history with these page options.
   */
  fun PageOptions.handleDecisionEvent(): (GuaranteePfExit) -> Single<PfResult.PfEffect> =
    handleEvent@{ exit ->
      when (exit) {
        is GuaranteePfExit.DecisionExit -> when (exit) {
          is GuaranteePfExit.DecisionExit.NavigateExit -> Single.just(
            PfResult.PfEffect.NavigateEffect(
              exit.path,
              NavigationMode.APPEND,
            ),
          )
          else -> Single.just(
            PfResult.PfEffect.NavigateEffect(
              this,
              NavigationMode.REPLACE_HISTORY,
            ),
          )
        }
        else -> Single.just(
          PfResult.PfEffect.NavigateEffect(
            this,
            NavigationMode.REPLACE_HISTORY,
          ),
        )
      }
    }
}
