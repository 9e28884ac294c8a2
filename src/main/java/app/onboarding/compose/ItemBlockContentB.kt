/*
 * Lazy-list item that draws the digital card for a loaded wallet state by passing that state
 * straight to DigitalCard.
 */
package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState

class ItemBlockContentB(
    private val loadedState: DigitalWalletLoadedState
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        DigitalCard(state = loadedState)
    }
}
