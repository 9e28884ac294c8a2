package app.pelvofen.swipeanddecide

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import educards.CardEduScreenContent
import events.UiEventHandler

class EduItemContent(
    val provider: UiEventHandler<CardEduEvent>,
    val copy: AffirmCopy,
    val stateHolder: kotlinx.collections.immutable.ImmutableList<CardEduScreenContent>,
) : (d0.e_2, z0.l_2, Int) -> Unit {

    override operator fun invoke(lazyItemScope: d0.e_2, composer: z0.l_2, changed: Int) {
        // Same skip rule as the header. The incoming changed is not forwarded; CardEduContent
        // always receives 512.
        if ((changed and 17) == 16 && composer.i()) {
            composer.G()
        } else {
            EduComposables.CardEduContent(copy, stateHolder, provider, composer, 512)
        }
    }
}
