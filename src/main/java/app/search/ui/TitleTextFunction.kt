/*
 * Renders the heading for a filter group from its list of filter states. The title comes from the
 * first state, with the screen vertical margin above it and the small vertical margin below.
 */
package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import kotlinx.collections.immutable.ImmutableList
import search.model.UniversalSearchViewModel.FilterState

class TitleTextFunction(val titles: ImmutableList<FilterState>) {
    @Composable
    fun invoke(scope: LazyGridItemScope) {
        val dimensions = LocalCustomDimensions.current
        // first() throws NoSuchElementException on an empty list, so titles must hold at least one
        // state, and titles in later entries are never shown.
        Text(
            text = titles.first().filterTitle,
            modifier = Modifier.padding(
                top = dimensions.screenVerticalMargin,
                bottom = dimensions.screenVerticalSmallMargin
            ),
            color = ThemeColors.LocalColors.current.gray90,
            style = LocalTypography.current.headlineSemibold
        )
    }
}
