/*
 * Lazy-list item showing the plan-your-purchase icon with its Beta1Copy caption, rendered through
 * the shared IconWithCopy composable and the given span factory. It matches
 * SwipeAndShopFallbackItem except for the icon and copy field.
 */
package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.copy.render.CopySpanFactory
import app.pelvofen.envelope2.DrawableResources
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy.Beta1Copy

class PlanYourPurchaseFallbackItem(
    private val copySpanFactory: CopySpanFactory,
    private val copy: Beta1Copy
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        IconWithCopy(
            icon = DrawableResources.plan_your_purchase,
            iconCopy = copy.planYourPurchaseIconCopy,
            copySpanFactory = copySpanFactory,
        )
    }
}
