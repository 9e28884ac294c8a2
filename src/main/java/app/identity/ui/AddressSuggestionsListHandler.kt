package app.identity.ui

import app.identity.suggestions.SuggestionItem
import com.eldarix.auth.implementation.identity.MelbeVanPresenter
import dropdown.menu.DropdownItem

/**
 * Puts a refreshed address suggestions list into the owner's drop-down (once kind 0 of
 * ListOrQuizExitHandler). Expects an MelbeVanPresenter owner and a List.
 */
class AddressSuggestionsListHandler(val owner: Any) : (Any) -> Any {
  override fun invoke(p1: Any): Any {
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
      return Unit
  }
}
