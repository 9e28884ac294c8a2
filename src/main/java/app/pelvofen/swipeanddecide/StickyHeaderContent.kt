package app.pelvofen.swipeanddecide

import androidx.compose.foundation.lazy.LazyItemScope
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import events.UiEventHandler

class StickyHeaderContent(
    val provider: UiEventHandler<CardEduEvent>,
) : (LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override operator fun invoke(lazyItemScope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when bit 4 of changed is set, bit 0 is clear, and composer.skipping holds.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            EduComposables.CardEduHeader(8, provider, composer)
        }
    }
}
