/*
 * Renders card pills inside an animated visibility block, using the cards of a loaded home state.
 * Spacing below the pills is taken from the theme's custom dimensions. The compose runtime
 * supplies the scope, composer and change flags on each call.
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
class PromoAnimatedVisibility(
    private val state: HomeState.Loaded,
    private val onEvent: (ShopAction) -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(receiver: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Converts the state's cards to an immutable list on every call before handing them to
        // CardPills.
        val immutableList = this.state.cards.toImmutableList()
        // Reads the dimensions composition local directly from the composer. This internal Compose
        // API is why the class opts in to InternalComposeApi.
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
