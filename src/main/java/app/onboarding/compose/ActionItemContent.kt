package app.onboarding.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel

/**
 * Lazy list item that renders [DigitalCard] for the loaded state.
 */
class ActionItemContent(
    private val host: DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState,
) {
    /**
     * Declared as a LazyItemScope extension, so it can only be called from inside a lazy list
     * item.
     */
    @Composable
    fun LazyItemScope.invoke() {
        DigitalCard(host)
    }
}
