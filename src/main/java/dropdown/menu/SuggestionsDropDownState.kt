package dropdown.menu

data class SuggestionsDropDownState(
    val expanded: Boolean = false,
    val items: List<DropdownItem> = listOf(),
)
