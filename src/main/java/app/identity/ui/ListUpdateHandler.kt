package app.identity.ui

import app.identity.suggestions.SuggestionItem
import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter
import dropdown.menu.DropdownItem

// Updates the presenter's address suggestions dropdown from a list of suggestion items
class ListUpdateHandler(val page: AdditionalInformationPresenter, val tag: String) : (Any) -> Any {
  override fun invoke(p1: Any): Any {
    // Throws ClassCastException if the input is not a List.
    val list = p1 as List<*>
    val viewModel = page.getAddressSuggestionsViewModel()
    val items = ArrayList<DropdownItem>(list.size)
    for (item in list) {
      // every suggestion type fails here, so only an empty list gets through
      when (item as SuggestionItem) {
        is SuggestionItem.Header -> throw NullPointerException()
        is SuggestionItem.Entry -> throw NullPointerException()
        is SuggestionItem.Footer -> throw NullPointerException()
      }
    }
    // Items are set before the flag, which is true only when the list is non-empty.
    viewModel.setItems(items)
    page.getAddressSuggestionsViewModel().setFlag(list.isNotEmpty())
    return Unit
  }
}
