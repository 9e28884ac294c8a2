/*
 * Lazy-list item that draws the card-education content from the copy, the screen-content list and
 * the event handler it was built with. It keeps no state of its own, so the same three values
 * reach CardEduContent on every pass.
 */
package app.pelvofen.swipeanddecide

import androidx.compose.foundation.lazy.LazyItemScope
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import educards.CardEduScreenContent
import events.UiEventHandler

class EduItemContent(
    val provider: UiEventHandler<CardEduEvent>,
    val copy: AffirmCopy,
    val stateHolder: kotlinx.collections.immutable.ImmutableList<CardEduScreenContent>,
) : (LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override operator fun invoke(lazyItemScope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The content is skipped only when bit 4 of changed is set, bit 0 is clear and
        // composer.skipping holds.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            EduComposables.CardEduContent(copy, stateHolder, provider, composer, 512)
        }
    }
}
