/*
 * Renders the limits screen from a LimitsStateHolder: a top bar with a back action and title, a
 * scrolling column of icon-and-text bullet rows, and a split-eligibility section chosen by its
 * load state. Every value shown is read from viewModel.state, and user actions such as back, link
 * taps and split-eligibility clicks go back through viewModel methods. A failed split-eligibility
 * load is not drawn but sent as an event on viewModel.eventSubject.
 */
package pelvofen.limits.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsEvent
import ui.copy.AffirmCopyText
import icons.iconPainter
import app.lazylist.LoadingBox
import app.compose.cards.SplitEligibilityState
import spliteligibility.SplitEligibilityView
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import topbar.NavigationTopBar
import app.limits.state.LimitsStateHolder

@Composable
internal fun LimitsContent(viewModel: LimitsStateHolder) {
    // loading is passed as false in every case here.
    LoadingBox(
        loading = false,
        modifier = Modifier.background(LocalColors.current.background),
        backgroundColor = LocalColors.current.background
    ) {
        Column {
            NavigationTopBar(
                onNavigationClick = { viewModel.onBackClicked() },
                title = { AffirmCopyText(affirmCopy = viewModel.state.title, modifier = Modifier) }
            )
            // Only the bullet list scrolls, because the top bar sits outside this column. The
            // bottom padding keeps the last row off the lower edge.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .background(LocalColors.current.background)
                    .padding(
                        start = LocalDimensions.current.contentPadding,
                        end = LocalDimensions.current.contentPadding,
                        bottom = LocalDimensions.current.bottomPadding
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null list draws no rows. A bullet whose copy is null is skipped whole, logo
                // included, so no row shows an icon without text.
                viewModel.state.bulletPoints?.forEach { bulletPoint ->
                    bulletPoint.copy?.let { affirmCopy ->
                        CopyRow(
                            affirmCopy = affirmCopy,
                            iconId = bulletPoint.logo,
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
        // Read into a local val so the null check and the is-checks below can smart-cast it.
        val splitEligibilityState = viewModel.state.splitEligibilityState
        if (splitEligibilityState != null) {
            when (splitEligibilityState) {
                is SplitEligibilityState.Loaded -> {
                    // The loaded data and the separate isSplitEligibilityVisible flag are passed
                    // in, clicks go to onSplitEligibilityClicked, and the last callback is an
                    // empty lambda.
                    SplitEligibilityView(
                        viewModel.state.isSplitEligibilityVisible,
                        splitEligibilityState,
                        { viewModel.onSplitEligibilityClicked() },
                        {}
                    )
                }
                is SplitEligibilityState.LoadError -> {
                    // Reports the failed load through the screen's event stream, once per state.
                    LaunchedEffect(splitEligibilityState) {
                        // A different LoadError value restarts the effect and sends its own
                        // errorResponse. Nothing is drawn for this state.
                        viewModel.eventSubject.onNext(LimitsDetailsEvent.ShowDataLoadError(splitEligibilityState.errorResponse))
                    }
                }
                // Hidden, like a null state, draws nothing.
                SplitEligibilityState.Hidden -> Unit
            }
        }
    }
}

/**
 * One bullet row: an optional tinted icon followed by the copy text, with link taps forwarded to
 * viewModel.onLinkClicked.
 */
@Composable
private fun CopyRow(
    affirmCopy: AffirmCopy,
    @DrawableRes iconId: Int?,
    viewModel: LimitsStateHolder
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalDimensions.current.contentPadding)
    ) {
        // Without an icon, the text still keeps its contentPadding start inset, so it is not flush
        // with the row's edge.
        if (iconId != null) {
            Image(
                painter = iconPainter(iconId),
                contentDescription = "",
                modifier = Modifier.size(LocalDimensions.current.bulletIconSize),
                colorFilter = ColorFilter.tint(LocalColors.current.iconColors)
            )
        }

        AffirmCopyText(
            affirmCopy = affirmCopy,
            modifier = Modifier.padding(start = LocalDimensions.current.contentPadding),
            linkEventSubscriber = { viewModel.onLinkClicked(it) },
            styleOverrides = LocalTypography.current.bodyText
        )
    }
}
