/*
 * Box content that shows the card tab onboarding page only after the view model stops loading,
 * passing all five constructor values through unchanged. While state.loading is true it emits
 * nothing, so the box stays empty.
 */
package app.onboarding.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.cardtab.CardTabCallbacks
import androidx.compose.foundation.layout.BoxScope
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel

class LoadingContent(
    private val viewModel: OnboardingIntroViewModel,
    private val callbacks: CardTabCallbacks,
    private val parent: ViewGroup,
    private val isComingSoon: Boolean,
    private val showActivateCardButton: Boolean,
) {

    @Composable
    operator fun BoxScope.invoke() {
        if (!viewModel.state.loading) {
            CardTabOnboardingPage(
                viewModel = viewModel,
                callbacks = callbacks,
                parent = parent,
                isComingSoon = isComingSoon,
                showActivateCardButton = showActivateCardButton
            )
        }
    }
}
