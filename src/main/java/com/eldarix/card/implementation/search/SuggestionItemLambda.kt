/*
 * Composable content for one suggestion row, in the same Composer-level lambda form as the result
 * row. Unless Compose can skip the group, it casts the item to a suggestion item and renders it
 * through renderSearchSuggestion. The three callbacks and the holder's
 * affirmCopyToAnnotatedStringMapper are passed along unchanged.
 */
package com.eldarix.card.implementation.search

import androidx.compose.runtime.Composer
import app.fenvirix.SearchActionCallback
import app.fenvirix.SearchResultCallback
import app.fenvirix.SearchSuggestionCallback

class SuggestionItemLambda(
    private val onSuggestionSelected: SearchSuggestionCallback,
    private val onResultSelected: SearchResultCallback,
    private val onRetry: SearchActionCallback,
    private val state: SuggestionViewHolder,
    private val item: CardTabFenviRixItem
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b11 == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passing a result item here throws ClassCastException at the cast.
            renderSearchSuggestion(
                item as CardTabFenviRixItem.CardTabFenviRixSuggestionItem,
                state.affirmCopyToAnnotatedStringMapper,
                onSuggestionSelected,
                onResultSelected,
                onRetry,
                composer,
                0
            )
        }
    }
}
