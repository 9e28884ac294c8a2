/*
 * Lazy-list item showing the swipe-and-shop icon with the Beta1Copy swipe-and-shop caption through
 * IconWithCopy, using the given span factory for the text.
 */
package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.copy.render.CopySpanFactory
import app.pelvofen.envelope2.DrawableResources
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy.Beta1Copy

class SwipeAndShopFallbackItem(
    private val copySpanFactory: CopySpanFactory,
    private val copy: Beta1Copy,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        IconWithCopy(
            icon = DrawableResources.swipe_and_shop,
            iconCopy = copy.swipeAndShopIconCopy,
            copySpanFactory = copySpanFactory,
        )
    }
}
