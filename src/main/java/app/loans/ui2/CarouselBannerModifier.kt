/*
 * A modifier transform that makes a carousel banner clickable with a ripple, using the given
 * interaction source.
 */
package app.loans.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.ui.Modifier
import app.actions.ClickAction
import com.eldarix.loans.network.ManagePageModule

class CarouselBannerModifier(
    @JvmField val lazyState: MutableInteractionSource,
    @JvmField val onBannerClick: Function2<*, *, *>,
    @JvmField val banner: ManagePageModule.CarouselBanner,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        val indication = ripple()
        // A new ClickAction is made on every call, so each invocation yields a fresh onClick
        // object.
        val onClick = ClickAction(1, onBannerClick, banner)
        return modifier.clickable(lazyState, indication, onClick = onClick)
    }
}
