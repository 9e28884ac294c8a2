/*
 * Renders card pills inside an animated visibility block. The cards come from a loaded home state,
 * and the bottom margin comes from the theme's custom dimensions. The compose runtime calls it
 * with a scope, a composer and change flags.
 */
package app.ui.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import affirm.theme.CustomDimensionsHolder
import app.cards.CardPills
import app.shop.state.HomeState
import app.feed.action.ShopAction
import kotlinx.collections.immutable.toImmutableList

/** Content of an animated visibility block that shows the card pills of the loaded home state. */
@OptIn(InternalComposeApi::class)
class DealsAnimatedVisibility(
    private val state: HomeState.Loaded,
    private val onEvent: (ShopAction) -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(receiver: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The cards are converted to an immutable list on every call, and that list is what
        // CardPills receives.
        val immutableList = this.state.cards.toImmutableList()
        // consume reads the current composition local value straight from the composer. This
        // internal API is the reason for the OptIn on the class.
        val dimensions = composer.consume(CustomDimensionsHolder.localCustomDimensions)
        CardPills(
            0,
            Modifier.padding(bottom = dimensions.screenVerticalXXSmallMargin),
            this.onEvent,
            composer,
            immutableList
        )
    }
}
