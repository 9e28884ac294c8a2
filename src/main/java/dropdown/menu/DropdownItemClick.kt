/*
 * Click handler for one dropdown item. It runs the item's own onClick first, then rewrites the
 * shared DropdownState's list according to the selection mode, so that action's changes are
 * already visible when the list is reread.
 */
package dropdown.menu

internal class DropdownItemClick(
    private val item: DropdownItem,
    private val selectionMode: SelectionMode,
    private val dropdownMenuState: DropdownState,
) : () -> Unit {
    override fun invoke() {
        item.onClick()
        when (selectionMode) {
            SelectionMode.Selectable -> {
                // Items are found by data-class equality, so a stale item (for example one whose
                // selected flag has since changed) matches nothing and the list is left alone.
                if (dropdownMenuState.getState().items.contains(item)) {
                    dropdownMenuState.setItems(
                        ArrayList<DropdownItem>(dropdownMenuState.getState().items.size).apply {
                            dropdownMenuState.getState().items.forEach { existingItem ->
                                if (existingItem == item) {
                                    // Selectable flips only the clicked item, e.g. [A off, B on]
                                    // clicking A gives [A on, B on].
                                    add(DropdownItem.withSelected(existingItem, selected = !existingItem.selected))
                                } else {
                                    add(existingItem)
                                }
                            }
                        },
                    )
                }
            }
            SelectionMode.SingleSelect -> {
                // Here every item is rewritten: clicking A in [A off, B on] gives [A on, B off].
                // Without a contains check, a missing item leaves all of them unselected.
                dropdownMenuState.setItems(
                    ArrayList<DropdownItem>(dropdownMenuState.getState().items.size).apply {
                        dropdownMenuState.getState().items.forEach { existingItem ->
                            if (existingItem == item) {
                                add(DropdownItem.withSelected(existingItem, true))
                            } else {
                                add(DropdownItem.withSelected(existingItem, false))
                            }
                        }
                    },
                )
            }
            else -> Unit
        }
    }
}
