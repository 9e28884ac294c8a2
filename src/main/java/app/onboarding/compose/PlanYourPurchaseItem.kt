/*
 * Lazy-list item that builds a padding modifier from the theme's custom dimensions and remembers
 * the spans for the plan-your-purchase title.
 */
package app.onboarding.compose

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.copy.render.CopySpanFactory
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy.Beta1Copy

class PlanYourPurchaseItem(
    private val copySpanFactory: CopySpanFactory,
    private val copy: Beta1Copy,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Uses size_6 on both horizontal sides and size_4 on top, with no bottom padding.
        val modifier = Modifier
            .padding(
                start = LocalCustomDimensions.current.size_6,
                top = LocalCustomDimensions.current.size_4,
                end = LocalCustomDimensions.current.size_6,
            )
        // The spans come from the title copy, not the icon copy that the fallback item uses.
        copySpanFactory.rememberSpans(copy.planYourPurchaseTitle)
    }
}
