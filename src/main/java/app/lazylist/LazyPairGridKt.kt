/*
 * Lays items out as a row of columns, each column stacking two consecutive items, so indexes 2i
 * and 2i+1 share column i. The caller's child composable draws each item, and an odd-length list
 * gets a Box of the given spacing width in its last empty slot.
 */
@file:JvmName("LazyPairGridKt")

package app.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.sign

@Composable
@JvmName("LazyPairGrid")
fun LazyPairGrid(
    items: ImmutableList<Any>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    spacing: Dp,
    child: @Composable (index: Int, item: Any) -> Unit
) {
    // Rounds size/2 up, because the sign of the remainder adds 1 only for odd sizes: 5 items give
    // 2 + 1 = 3 columns, and 4 items give 2 + 0 = 2.
    val numRows = items.size / 2 + (items.size % 2).sign
    Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement
    ) {
        for (i in 0 until numRows) {
            Column(
                verticalArrangement = verticalArrangement
            ) {
                for (j in 0 until 2) {
                    // With 5 items, column 2 gets index 4 and then index 5, which fails the size
                    // check and becomes the padding Box.
                    val index = i * 2 + j
                    if (index < items.size) {
                        val item = items[index]
                        child(index, item)
                    } else {
//                        Empty slot when item doesn't exist
                        Box(Modifier.width(spacing))
                    }
                }
            }
        }
    }
}
