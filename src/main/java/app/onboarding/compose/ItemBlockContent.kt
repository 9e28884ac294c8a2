/*
 * Lazy-list item slot taking a CopySpanFactory and a Beta1Copy; invoking it inside a LazyItemScope
 * adds no UI.
 */
package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.copy.render.CopySpanFactory
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy.Beta1Copy

class ItemBlockContent(
    private val copySpanFactory: CopySpanFactory,
    private val copy: Beta1Copy,
) {

    @Composable
    operator fun LazyItemScope.invoke() = Unit
}
