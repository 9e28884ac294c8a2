/*
 * Renders one lazy-list row: it takes the ChatEvent at the given index from items and hands it,
 * with the shared selection callback, to SearchResultItem.
 */
package app.conversation.menu

import app.drawable2.ChatEvents
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Function to render individual menu items for LazyList
 */
class MenuItemRenderer(
    val items: List<ChatEvents.ChatEvent>,
    val onItemSelected: (ChatEvents.ChatEvent) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the values 128, 16 and 2 set and 1 clear; for example, changed 128 with
        // scope and index both unchanged gives dirty 128|2|16 = 146, which skips while the
        // composer is skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must lie inside items or the lookup throws.
            SearchResults.SearchResultItem(items[index], onItemSelected, composer, 8)
        }
    }
}
