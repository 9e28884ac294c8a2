/*
 * Renders one lazy-list Text row: the CopySpanFactory styles the findParticipatingStoreTitle field
 * of the StandardCopy, and nothing else from that copy is shown.
 */
package app.onboarding.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.copy.render.CopySpanFactory
import affirm.theme.LocalCustomDimensions
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel

/**
 * Lazy list item showing the styled copy, padded with the theme's horizontal and top dimensions.
 */
class PaddedItemContent(
  private val viewModel: CopySpanFactory,
  private val handler: DigitalWalletViewModel.DigitalWalletCopy.StandardCopy,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Start and end both take horizontalPadding for an even side inset; bottom gets none.
        // Dimensions come from the composition local in effect where the row composes.
        Text(
            modifier =
                Modifier.padding(
                    start = LocalCustomDimensions.current.horizontalPadding,
                    top = LocalCustomDimensions.current.topPadding,
                    end = LocalCustomDimensions.current.horizontalPadding,
                ),
            text = viewModel.buildStyled(handler.findParticipatingStoreTitle),
        )
    }
}
