/*
 * Lays items out as a grid of rows filled left to right, with each row a full-width Row inside a
 * full-width Column. Slots past the last item get an empty Box of itemWidth, so the last row is
 * padded to the full column count.
 */
package app.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList

@Composable
@JvmName("ItemGrid")
fun ItemGrid(
        columns: Int,
        items: ImmutableList<Any?>,
        modifier: Modifier = Modifier,
        horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween,
        verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween,
        itemWidth: Dp,
        child: @Composable (Int, Any?) -> Unit,
) {
    // Ceiling division: 7 items in 3 columns give 2 + 1 = 3 rows, and 0 items give 0 rows.
    val rows = items.size / columns + if (items.size % columns > 0) 1 else 0

    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = verticalArrangement,
    ) {
        for (i in 0 until rows) {
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = horizontalArrangement,
            ) {
                for (j in 0 until columns) {
                    // Row-major order: row 2, column 1 with 3 columns is item 7.
                    val index = i * columns + j
                    if (index < items.size) child.invoke(index, items[index])
                    else Box(modifier = Modifier.width(itemWidth))
                }
            }
        }
    }
}
