package app.pelvofen.swipeanddecide

import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import events.UiEventHandler

class StickyHeaderContent(
    val provider: UiEventHandler<CardEduEvent>,
) : (d0.e_2, z0.l_2, Int) -> Unit {

    override operator fun invoke(lazyItemScope: d0.e_2, composer: z0.l_2, changed: Int) {
        // Skips only when bit 4 of changed is set, bit 0 is clear, and composer.i() holds.
        if ((changed and 17) == 16 && composer.i()) {
            composer.G()
        } else {
            EduComposables.CardEduHeader(8, provider, composer)
        }
    }
}
