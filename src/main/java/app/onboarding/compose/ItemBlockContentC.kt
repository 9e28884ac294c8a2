/*
 * Renders DigitalCard for the captured loaded wallet state as a single lazy-list item, behaving
 * the same as ItemBlockContentB.
 */
package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState

class ItemBlockContentC(
        private val loadedState: DigitalWalletLoadedState,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        DigitalCard(state = loadedState)
    }
}
