package dropdown.menu

/**
 * Wrapper for the state of the suggestions dropdown menu.
 *
 * @property expanded The state of whether the menu is displayed on the screen.
 * @property items List of dropdown items.
 */
data class SuggestionsDropDownState(
    val expanded: Boolean = false,
    val items: List<DropdownItem> = listOf(),
)
