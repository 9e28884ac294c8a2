/*
 * Draws every item from the shared DropdownState as a menu row, giving each row its own click
 * handler and drawing dividers between rows.
 */
package dropdown.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun ColumnScope.DropdownItemList(
    dropdownMenuState: DropdownState,
    selectionMode: SelectionMode,
) {
    dropdownMenuState.getState().items.forEachIndexed { index, item ->
        val action = remember(item, selectionMode, dropdownMenuState) {
            DropdownItemClick(
                item = item,
                selectionMode = selectionMode,
                dropdownMenuState = dropdownMenuState,
            )
        }

        DropdownMenuItem(
            onClick = action,
            content = {
                DropdownItemContent(item, selectionMode)
            },
        )

        // A divider goes only between rows: three items get dividers after indexes 0 and 1.
        if (index < dropdownMenuState.getState().items.size - 1) {
            Divider()
        }
    }
}
