/*
 * Composable content for one search result row, written directly against the Composer. Unless
 * Compose lets it skip, it casts the item to a result item and remembers a SearchSelectionHandler
 * keyed on the page and the item. That handler is passed as the click callback to
 * renderWildcardSearchModule.
 */
package com.eldarix.card.implementation.search

import androidx.compose.runtime.Composer
import app.fenvirix.SearchSelectionHandler

class ResultItemLambda(
    private val item: CardTabFenviRixItem,
    private val page: CardTabFenviRixPage
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the low two bits of changed are 0b10 and the composer is
        // skipping. For example, 0b11 or 0b00 always recomposes.
        if (changed and 0b11 == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A suggestion item here throws ClassCastException.
            val resultItem = item as CardTabFenviRixItem.CardTabFenviRixResultItem
            // Remembered selection handler, recreated when the page or the item changes
            composer.startReplaceGroup(689981868)
            // Both keys are checked before the remembered value is read, so a new page instance or
            // an unequal item replaces the handler.
            val keysChanged = composer.changedInstance(page) or composer.changed(item)
            var itemHandler = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty, so a handler is created there
            // and then reused until a key changes.
            if (keysChanged || itemHandler === Composer.Empty) {
                itemHandler = SearchSelectionHandler(item, page)
                composer.updateRememberedValue(itemHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemSelected =
                itemHandler as (CardTabFenviRixItem.CardTabFenviRixResultItem) -> Unit
            composer.endReplaceGroup()
            renderWildcardSearchModule(
                resultItem,
                false,
                onItemSelected,
                composer,
                48,
                0
            )
        }
    }
}
