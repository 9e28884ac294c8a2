/*
 * Lazy-list item showing the swipe-and-shop icon with StandardCopy's caption via IconWithCopy; it
 * differs from the fallback item only in its copy type and field, and passes its arguments by
 * position.
 */
package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.copy.render.CopySpanFactory
import app.pelvofen.envelope2.DrawableResources
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy

class SwipeAndShopItem(
    private val copySpanFactory: CopySpanFactory,
    private val copy: DigitalWalletCopy.StandardCopy
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        IconWithCopy(
            DrawableResources.swipe_and_shop,
            copy.swipeAndShopCopy,
            copySpanFactory,
        )
    }
}
