/*
 * Renders the AI search page content inside a Box. It reads the view model from state on each run,
 * so composition tracks that state.
 */
package com.eldarix.search.implementation.aisearch

import aisearch2.AiSearchViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.BoxScope

class AiSearchLoadingContent(
    private val page: AiSearchPage,
    private val contentKey: Long,
    private val state: MutableState<AiSearchViewModel>,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Skip the content when nothing changed and the composer can skip
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = state.value
            // Passes 0 as the changed mask, so SearchContent gets no hints from here about which
            // arguments are unchanged.
            page.SearchContent(contentKey, value, composer, 0)
        }
    }
}
