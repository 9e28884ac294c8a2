package app.pelvofen.swipeanddecide

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import educards.CardEduScreenContent
import events.UiEventHandler

class EduLazyColumnBuilder(
    val provider: UiEventHandler<CardEduEvent>,
    val copy: AffirmCopy,
    val stateHolder: kotlinx.collections.immutable.ImmutableList<CardEduScreenContent>,
) : (d0.F_2) -> Unit {

    override fun invoke(lazyColumn: d0.F_2) {
        // StickyHeaderContent is registered before the EduItemContent item, so the header always
        // comes first.
        lazyColumn.e(androidx.compose.runtime.internal.composableLambdaInstance(-668705526, true, StickyHeaderContent(provider)))
        d0.F_2.a(lazyColumn, null, androidx.compose.runtime.internal.composableLambdaInstance(-2052874809, true, EduItemContent(provider, copy, stateHolder)), 3)
    }
}
