/*
 * Builds a filter bottom sheet with three parts: a header with a title and close icon, a
 * two-column lazy grid of filter options, and a footer with reset and apply buttons. FenreToSheet
 * hands one ModalBottomSheetState to both the header and the footer. The close icon and the apply
 * button each launch hide() on a coroutine scope remembered in their own composition, then call
 * their callback at once without waiting for the sheet to finish hiding. Option taps go straight
 * from the grid to fenreToOptionClicked, and the reset button only calls its callback, leaving the
 * sheet open.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.fenreto

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.Strings
import app.resources4.DrawableResources
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as LocalAppTypography
import theme.ThemeColors
import com.eldarix.ui.components.button.TextButton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import navigation3.AccessibilityStrings
import filter.state.FilterBaseState
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import androidx.compose.ui.res.painterResource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * Footer row with a tertiary reset button at the start and an apply button at the end. The label
 * defaults are read from string resources during composition, so callers pass them only to
 * override.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterFooter(
    sheetState: ModalBottomSheetState,
    clearAllText: String = stringResource(Strings.clear_all_text),
    applyText: String = stringResource(Strings.apply_text),
    onResetClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    // This scope is tied to the footer's composition, so a pending hide() is cancelled if the
    // footer leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .padding(bottom = LocalCustomDimensions.current.screenHorizontalMargin)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reset does not hide the sheet, so the user stays on it to pick again.
        TextButton(
            text = clearAllText,
            onClick = { onResetClick() },
            size = ButtonSize.MEDIUM,
            emphasis = ButtonEmphasis.TERTIARY
        )
        // launch returns immediately, so onApplyClick runs while the sheet is still hiding.
        TextButton(
            text = applyText,
            onClick = {
                coroutineScope.launch { sheetState.hide() }
                onApplyClick()
            },
            size = ButtonSize.MEDIUM
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterHeader(
    sheetState: ModalBottomSheetState,
    title: String,
    onClosePressed: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = ThemeColors.LocalColors.current.gray90,
            style = LocalAppTypography.current.title3SemiBold
        )
        // Keeps at least 10 dp between a long title and the close icon, since SpaceBetween adds no
        // gap once the row is full.
        Spacer(modifier = Modifier.size(10.dp))
        Image(
            painter = painterResource(DrawableResources.icon_close),
            contentDescription = stringResource(AccessibilityStrings.accessibility_close_navigation_action),
            modifier = Modifier.clickable(onClick = {
                coroutineScope.launch { sheetState.hide() }
                onClosePressed()
            }),
            colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.contentNeutral)
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FenreToSheet(
    fenreToTitle: String,
    fenreTo: ImmutableList<FilterBaseState>,
    sheetState: ModalBottomSheetState,
    resetButtonClicked: () -> Unit,
    applyButtonClicked: () -> Unit,
    onClosePressed: () -> Unit,
    fenreToOptionClicked: (String, Boolean) -> Unit
) {
        // The vertical padding reuses the horizontal screen margin, so all four sides get the same
        // inset.
        Column(
            modifier = Modifier.padding(
                horizontal = LocalCustomDimensions.current.screenHorizontalMargin,
                vertical = LocalCustomDimensions.current.screenHorizontalMargin
            )
        ) {
            FilterHeader(
                sheetState = sheetState,
                title = fenreToTitle,
                onClosePressed = onClosePressed
            )

            // weight(1f) gives the grid whatever height is left after the header and footer, so
            // the footer stays visible and the grid scrolls.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = LocalCustomDimensions.current.screenHorizontalMargin),
                content = {
                    FenreToGridContent(
                        filters = fenreTo,
                        onSelect = fenreToOptionClicked
                    )
                }
            )

            FilterFooter(
                sheetState = sheetState,
                onResetClick = resetButtonClicked,
                onApplyClick = applyButtonClicked
            )
        }
}
