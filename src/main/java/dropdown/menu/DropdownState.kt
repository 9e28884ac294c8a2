/*
 * Holds the dropdown's items and expanded flag in one Compose state object. Every change swaps in
 * a new immutable snapshot with copy, so composables that read getState() recompose.
 */
package dropdown.menu

import androidx.compose.runtime.mutableStateOf
import app.address.model.AddressSuggestion
import java.util.ArrayList

class DropdownState {
    private val _state = mutableStateOf(SuggestionsDropDownState())

    fun addItem(item: DropdownItem) {
        // Uses data-class equality, including lambda identity, to skip duplicates.
        if (!_state.value.items.contains(item)) {
            _state.value = _state.value.copy(items = _state.value.items + item)
        }
    }

    fun setFlag(isExpanded: Boolean) {
        _state.value = _state.value.copy(expanded = isExpanded)
    }

    fun setItems(items: ArrayList<DropdownItem>) {
        _state.value = _state.value.copy(items = items)
    }

    /** Shows one item per address suggestion, in order; choosing one closes the menu. */
    fun setItemList(suggestions: List<AddressSuggestion>) {
        // Replaces every existing item and drops any selection. Without addressText, the non-null
        // parts are joined by spaces, so "a", "b", null, "c" gives "a b c".
        _state.value = _state.value.copy(items = suggestions.map { suggestion ->
            val text = suggestion.addressText
                ?: listOfNotNull(suggestion.streetLine, suggestion.city, suggestion.state, suggestion.zipcode)
                    .joinToString(" ")
            DropdownItem(text, onClick = { setFlag(false) })
        })
    }

    /**
     * Reading this inside composition subscribes the caller to later changes.
     */
    fun getState() = _state.value
}
