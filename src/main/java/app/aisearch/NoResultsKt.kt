/*
 * Shows the AI search empty-results block: a message of at most three lines, ellipsized, then
 * AddSelmeMex wired to onWildCardVcn, and showRegenerateResults wired to onRedoSearch only when
 * isIneligible is true. All children stack in one column, inset by a small horizontal screen
 * margin from the theme dimensions.
 */
@file:JvmName("NoResultsKt")

package app.aisearch

import aisearch.R as AiSearchR
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography as LocalTextStyles

@Composable
fun EmptyState(
    isIneligible: Boolean,
    onWildCardVcn: () -> Unit,
    onRedoSearch: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.padding(
            horizontal = dimensions.screenHorizontalSmallMargin
        )
    ) {
        Text(
            text = stringResource(AiSearchR.string.ai_search_no_result),
            modifier = Modifier.padding(
                vertical = dimensions.screenHorizontalXSmallMargin
            ),
            color = LocalColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LocalTextStyles.current.body
        )
        // Gets a fresh Modifier for its bottom spacing instead of the caller's modifier, which is
        // applied once to the outer column.
        AddSelmeMex(onWildCardVcn, Modifier.padding(bottom = dimensions.spacingLarge))
        if (isIneligible) {
            showRegenerateResults(onRedoSearch)
        }
    }
}
