package app.identity.ui

import app.guarantee.jaldelin.GuaranteePfExit
import app.identity.suggestions.SuggestionItem
import navigation3.NavigationMode
import app.onboarding.state.PfResult
import paths.PageOptions
import com.eldarix.auth.implementation.identity.MelbeVanPresenter
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenter
import dropdown.menu.DropdownItem
import io.reactivex.rxjava3.core.Single

// Handles either a refreshed address suggestions list or a guarantee flow exit
// from a personalization quiz question, depending on [kind]
class ListOrQuizExitHandler(val kind: Int, val owner: Any, val extra: Any?) : (Any) -> Any {
  /**
   * Kind 0 expects an MelbeVanPresenter owner and a List; other kinds expect a
   * PersonalizationQuizQuestionPresenter owner, a GuaranteePfExit and PageOptions extra.
   */
  override fun invoke(p1: Any): Any = when (kind) {
    0 -> {
      val list = p1 as List<*>
      owner as MelbeVanPresenter
      val viewModel = owner.getAddressSuggestionsDropDownViewModel()
      val items = ArrayList<DropdownItem>(list.size)
      for (item in list) {
        // every suggestion type fails here, so only an empty list gets through
        when (item as SuggestionItem) {
          is SuggestionItem.Header -> throw NullPointerException()
          is SuggestionItem.Entry -> throw NullPointerException()
          is SuggestionItem.Footer -> throw NullPointerException()
        }
      }
      viewModel.setItems(items)
      // The flag mirrors whether the list was non-empty, so an empty list sets it false.
      owner.getAddressSuggestionsDropDownViewModel().setFlag(list.isNotEmpty())
      Unit
    }
    else -> {
      val guaranteePfExit = p1 as GuaranteePfExit
      owner as PersonalizationQuizQuestionPresenter
      // The user is marked completed before navigation is chosen, whatever the exit type.
      owner.user.setCompleted(true)
      val pageOptions = extra as PageOptions
      when (guaranteePfExit) {
        is GuaranteePfExit.DecisionExit -> {
          // Only NavigateExit appends its own page; every other exit replaces history with the
          // captured pageOptions.
          if (guaranteePfExit is GuaranteePfExit.DecisionExit.NavigateExit) {
            Single.just(PfResult.PfEffect.NavigateEffect(guaranteePfExit.page, NavigationMode.APPEND))
          } else {
            Single.just(PfResult.PfEffect.NavigateEffect(pageOptions, NavigationMode.REPLACE_HISTORY))
          }
        }
        else -> Single.just(PfResult.PfEffect.NavigateEffect(pageOptions, NavigationMode.REPLACE_HISTORY))
      }
    }
  }
}
