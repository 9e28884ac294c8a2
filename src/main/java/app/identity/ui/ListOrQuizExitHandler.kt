package app.identity.ui

import app.guarantee.jaldelin.GuaranteePfExit
import navigation3.NavigationMode
import app.onboarding.state.PfResult
import paths.PageOptions
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenter
import io.reactivex.rxjava3.core.Single

// Handles a guarantee flow exit from a personalization quiz question. (Kind 0, a refreshed
// address suggestions list, stands in AddressSuggestionsListHandler.)
class ListOrQuizExitHandler(val kind: Int, val owner: Any, val extra: Any?) : (Any) -> Any {
  /**
   * Expects a PersonalizationQuizQuestionPresenter owner, a GuaranteePfExit and PageOptions extra.
   */
  override fun invoke(p1: Any): Any = when (kind) {
    else -> {
      val guaranteePfExit = p1 as GuaranteePfExit
      owner as PersonalizationQuizQuestionPresenter
      // The user is marked completed before navigation is chosen, whatever the exit type.
      owner.user.setQuizCompleted(true)
      val pageOptions = extra as PageOptions
      when (guaranteePfExit) {
        is GuaranteePfExit.DecisionExit -> {
          // Only NavigateExit appends its own page; every other exit replaces history with the
          // captured pageOptions.
          if (guaranteePfExit is GuaranteePfExit.DecisionExit.NavigateExit) {
            Single.just(PfResult.PfEffect.NavigateEffect(guaranteePfExit.path, NavigationMode.APPEND))
          } else {
            Single.just(PfResult.PfEffect.NavigateEffect(pageOptions, NavigationMode.REPLACE_HISTORY))
          }
        }
        else -> Single.just(PfResult.PfEffect.NavigateEffect(pageOptions, NavigationMode.REPLACE_HISTORY))
      }
    }
  }
}
