/*
 * Builds the body of a bottom filter sheet as a column with a title bar, a two-column grid of
 * filter options and a row of clear and apply buttons. FenreToSheetContent hands the same sheet
 * state to the title bar and to the button row. The close and apply taps hide the sheet from a
 * coroutine and then report the tap to their callbacks. Option taps go from the grid to
 * fenreToOptionClicked as a string and a boolean.
 */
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.ModalBottomSheetState as SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton
import filter.state.FilterBaseState
import app.resources4.DrawableResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import navigation3.AccessibilityStrings
import androidx.compose.ui.res.painterResource
import com.eldarix.central.R.string as FilterStrings
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors

/**
 * When the caller leaves out the labels, they are looked up with stringResource, so they follow
 * the current locale and resources.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetActionButtons(
    sheetState: SheetState,
    clearAllText: String = stringResource(id = FilterStrings.clear_all_text),
    applyText: String = stringResource(id = FilterStrings.apply_text),
    resetButtonClicked: () -> Unit,
    applyButtonClicked: () -> Unit
) {
    // hide is a suspend function and click handlers are not, so the taps need this scope. Its
    // coroutines are cancelled when the buttons leave composition.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .padding(bottom = LocalCustomDimensions.current.screenHorizontalMargin)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clear all only reports the tap and leaves the sheet open.
        TextButton(
            text = clearAllText,
            size = ButtonSize.MEDIUM,
            emphasis = ButtonEmphasis.TERTIARY,
            onClick = { resetButtonClicked() }
        )
        TextButton(
            text = applyText,
            size = ButtonSize.MEDIUM,
            onClick = {
                coroutineScope.launch {
                    // launch returns at once, so applyButtonClicked runs while the hide is still
                    // starting, not after the sheet has closed.
                    sheetState.hide()
                }
                applyButtonClicked()
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetTopBar(
    sheetState: SheetState,
    fenreToTitle: String,
    onClosePressed: () -> Unit
) {
    // This uses the same pattern as the action buttons: a scope bound to composition, so the close
    // tap can run the suspending hide.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer gives SpaceBetween a left child, so the title sits between it and the close
        // icon instead of at the left edge.
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            text = fenreToTitle,
            color = ThemeColors.LocalColors.current.gray90,
            style = LocalTypography.current.title3SemiBold
        )
        Image(
            painter = painterResource(DrawableResources.icon_close),
            contentDescription = stringResource(id = AccessibilityStrings.accessibility_close_navigation_action),
            modifier = Modifier.clickable {
                coroutineScope.launch {
                    sheetState.hide()
                }
                // This runs right after the hide is launched, so onClosePressed is not held back
                // until the sheet finishes closing.
                onClosePressed.invoke()
            },
            colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.contentNeutral)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenreToSheetContent(
    fenreToTitle: String,
    fenreTo: ImmutableList<FilterBaseState>,
    sheetState: SheetState,
    resetButtonClicked: () -> Unit,
    applyButtonClicked: () -> Unit,
    onClosePressed: () -> Unit,
    fenreToOptionClicked: (String, Boolean) -> Unit
) {
    val customDimensions = LocalCustomDimensions.current
    // weight(1f) gives the grid all the height left after the title bar and the buttons. A long
    // option list then scrolls inside the grid while both bars stay visible.
    Column(
        modifier = Modifier.padding(
            horizontal = customDimensions.screenHorizontalMargin,
            vertical = customDimensions.screenHorizontalMargin
        ),
        content = {
            SheetTopBar(
                sheetState = sheetState,
                fenreToTitle = fenreToTitle,
                onClosePressed = onClosePressed
            )
            LazyVerticalGrid(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = customDimensions.screenHorizontalMargin),
                columns = GridCells.Fixed(2),
                content = {
                    FilterGridContent(fenreTo, fenreToOptionClicked)
                }
            )
            SheetActionButtons(
                sheetState = sheetState,
                resetButtonClicked = resetButtonClicked,
                applyButtonClicked = applyButtonClicked
            )
        }
    )
}
