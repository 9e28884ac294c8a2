/*
 * Fills a lazy column with two entries, in order: a StickyHeaderContent built from the event
 * handler, then one EduItemContent built from the handler, copy and content list. Both are wrapped
 * as tracked composable lambdas, so they recompose when what they read changes.
 */
package app.pelvofen.swipeanddecide

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import educards.CardEduScreenContent
import events.UiEventHandler

class EduLazyColumnBuilder(
    val provider: UiEventHandler<CardEduEvent>,
    val copy: AffirmCopy,
    val stateHolder: kotlinx.collections.immutable.ImmutableList<CardEduScreenContent>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        lazyColumn.e(androidx.compose.runtime.internal.composableLambdaInstance(-668705526, true, StickyHeaderContent(provider)))
        androidx.compose.foundation.lazy.LazyListScope.a(lazyColumn, null, androidx.compose.runtime.internal.composableLambdaInstance(-2052874809, true, EduItemContent(provider, copy, stateHolder)), 3)
    }
}
