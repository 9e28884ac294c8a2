/*
 * Calls ImageLogo.drawLogo with the neutral-theme icon, cropped and sized with matchParentSize.
 * HardCodedPromoBanner hands this to PromoCarouselLayout as its content slot.
 */
package app.promo.carousel

import androidx.compose.ui.Modifier
import app.resources4.ResourceIds
import app.lazylist.ImageLogo
import androidx.compose.foundation.layout.BoxScope

internal class PromoBannerContent(
    val promoCarousel: HardCodedPromoCarousel,
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(boxedContentScope: Any, composer: Any, intValue: Any) {
        val scope: BoxScope = boxedContentScope as BoxScope
        val currentComposer = composer as androidx.compose.runtime.Composer
        val changed = (intValue as Number).toInt()
        // The scope is compared only when the caller left bits 1–2 empty. Bit 4 is set if the
        // scope instance changed and bit 2 if not; e.g. changed = 0 with an unchanged scope gives
        // dirty = 2.
        val dirty = if ((changed and 6) == 0) changed or (if (currentComposer.changedInstance(scope)) 4 else 2) else changed
        // With bit 0 clear, bits 1 and 4 set and currentComposer.skipping true, the logo is not drawn
        // on this pass.
        if ((dirty and 0x13) == 18 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val modifier = with(scope) { Modifier.matchParentSize() }

            ImageLogo.drawLogo(
                modifier,
                0,
                ResourceIds.icon_content_neutral_theme,
                "",
                null,
                androidx.compose.ui.layout.ContentScale.Crop,
                0.0f,
                null,
                currentComposer,
                199680,
                80,
            )
        }
    }
}
