package com.eldarix.search.implementation.aisearch

import aisearch2.AiSearchViewModel
import c0.j_2
import z0.l_2
import z0.r0_2
import kotlin.jvm.functions.Function3

/**
 * Keeps the state holder rather than its value, so each invocation reads the current value.
 */
class AiSearchLoadingContent(
    private val page: AiSearchPage,
    private val contentKey: Long,
    private val state: r0_2<AiSearchViewModel>,
) : Function3<j_2, l_2, Int, Unit> {
    override fun invoke(scope: j_2, composer: l_2, changed: Int) {
        // Skip the content when nothing changed and the composer can skip
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.G()
        } else {
            val value = state.value
            page.SearchContent(contentKey, value, composer, 0)
        }
    }
}
