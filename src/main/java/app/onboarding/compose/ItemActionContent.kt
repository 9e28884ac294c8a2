/*
 * Lazy-list item slot built from a ProtectAACopy and a CopySpanFactory; calling it inside a
 * LazyItemScope composes no content.
 */
package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.copy.render.CopySpanFactory
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy.ProtectAACopy

class ItemActionContent(
        private val copyA: ProtectAACopy,
        private val copySpanFactory: CopySpanFactory,
) {

    @Composable
    operator fun LazyItemScope.invoke() = Unit
}
