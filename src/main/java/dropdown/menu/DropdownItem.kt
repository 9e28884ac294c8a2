/*
 * Describes one dropdown entry: its text, optional custom slots, its click action and whether it
 * is selected.
 */
package dropdown.menu

import androidx.compose.runtime.Composable

/**
 * Data-class equality also compares the lambdas by reference, so two items with the same text but
 * different onClick instances are not equal.
 */
data class DropdownItem(
    val value: String,
    val prefixUi: (@Composable () -> Unit)? = null,
    val customDescriptionUi: (@Composable () -> Unit)? = null,
    val onClick: () -> Unit,
    val selected: Boolean = false,
) {
    companion object {
        /**
         * Has the same result as copy(selected = selected).
         */
        fun withSelected(existingItem: DropdownItem, selected: Boolean): DropdownItem =
            DropdownItem(
                value = existingItem.value,
                prefixUi = existingItem.prefixUi,
                customDescriptionUi = existingItem.customDescriptionUi,
                onClick = existingItem.onClick,
                selected = selected,
            )
    }
}
