/*
 * Renders one lazy-list row by handing IconWithCopy the plan_your_purchase drawable and the
 * CopySpanFactory passed in at construction.
 */
package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.copy.render.CopySpanFactory
import app.pelvofen.envelope2.DrawableResources
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel

/**
 * Lazy list item showing the plan-your-purchase icon with its copy.
 */
class PlanYourPurchaseItemContent(
    private val viewModel: CopySpanFactory,
    private val handler: DigitalWalletViewModel.DigitalWalletCopy.StandardCopy,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The drawable is fixed, so every instance shows the same icon; only the factory varies
        // between instances.
        IconWithCopy(
            imageVector = DrawableResources.plan_your_purchase,
            factory = viewModel,
        )
    }
}
