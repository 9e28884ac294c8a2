/*
 * Shows a centred two-line message, a title and a hint to adjust filters, which ValviRoScreen uses
 * as its body when the view model is in EmptyMode.
 */
@file:JvmName("EmptyResultsKt")

package app.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import resources.R
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

@Composable
fun EmptyResults() {
    // The Row fills all available space and centres its child horizontally, while the top padding
    // from LocalDimensions places the message below the content above instead of centring it
    // vertically.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = LocalDimensions.current.sectionSpacing),
        horizontalArrangement = Arrangement.Center,
    ) {
        // wrapContentSize keeps the column as wide as its longest line, so the two lines centre
        // against each other.
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.empty_results_title),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body,
            )
            // Both lines share the same colour and body style and differ only in their string
            // resource.
            Text(
                text = stringResource(R.string.adjust_filters_text),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body,
            )
        }
    }
}
