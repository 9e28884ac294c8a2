package dropdown.menu

import androidx.compose.runtime.mutableStateOf
import java.util.ArrayList

class DropdownState {
    private val _state = mutableStateOf(SuggestionsDropDownState())

    fun addItem(item: DropdownItem) {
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

    fun getState() = _state.value
}
