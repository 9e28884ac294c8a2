/*
 * Lays out the onboarding loading screen as an object that is built with its copy, copy mapper,
 * view model and enabled flag and then called like a composable. Each call emits a top bar first,
 * followed by a scrollable, centred column holding the title text, the surprise content and a
 * button section, in that order. The same enabled flag is passed to the last two.
 */
package app.onboarding.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel
import mappers.CopyMapper
import theme.LocalDimensions as LocalAffirmDimensions

class OnboardingLoadingContent(
    val copyMapper: CopyMapper,
    val uiState: DigitalWalletViewModel.DigitalWalletCopy.SurpriseUxCopy,
    val viewModel: DigitalWalletViewModel,
    val enabled: Boolean,
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        onboardingTopBar(null)

        // The padding comes before verticalScroll, so the vertical margin stays fixed around the
        // scrolling area instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = LocalAffirmDimensions.current.screenHorizontalMargin)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title copy is mapped to text at this point, whereas the surprise section
            // receives the mapper itself and maps its own copy.
            digitalWalletText(copyMapper.invoke(uiState.title), viewModel)

            surpriseUxContent(
                uiState = uiState,
                copyMapper = copyMapper,
                enabled = enabled,
            )

            googlePayButtonSection(
                viewModel = viewModel,
                enabled = enabled,
            )
        }
    }
}
