/*
 * Adds the keypad keys to a lazy grid scope as one item per key.
 */
package app.compose.wrappers

import androidx.compose.foundation.lazy.grid.LazyGridScope
import keyboard.KeyboardKey

class KeyboardItemsContent(
    val items: List<KeyboardKey>,
    val onKeyPressed: (KeyboardKey) -> Unit
) : (LazyGridScope) -> Unit {
    /**
     * Passes null as the item key, so the grid keys cells by position. The content type and the
     * cell content read the same list, so each index points to the same key in both.
     */
    override fun invoke(invoke: LazyGridScope) {
        invoke.items(
            items.size,
            null,
            contentType = KeyAtIndexLambda(NullKeyLambda.instance, items),
            itemContent = KeyboardButton(items,onKeyPressed)
        )
    }
}
