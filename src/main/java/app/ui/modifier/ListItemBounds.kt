package app.ui.modifier

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.composed
import androidx.compose.foundation.layout.heightIn

/** The tallest item height seen so far in one list, in pixels: the row's items share it. */
class ListItemBounds {
    var maxHeight by mutableIntStateOf(0)
}

/** Makes the item at least as tall as the tallest item of [bounds]'s list, and reports its own height. */
fun Modifier.merchantItemBounds(bounds: ListItemBounds): Modifier = composed {
    val minHeight = with(LocalDensity.current) { bounds.maxHeight.toDp() }
    onSizeChanged { if (it.height > bounds.maxHeight) bounds.maxHeight = it.height }.heightIn(min = minHeight)
}
