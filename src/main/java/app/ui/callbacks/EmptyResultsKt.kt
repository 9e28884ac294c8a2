/*
 * Renders the empty-results message: a full-width row centers a column holding the empty-results
 * title above the adjust-filters text, both in the theme's gray60 color and title4 style.
 */
@file:JvmName("EmptyResultsKt")

package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.Strings
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography

/**
 * Dimensions, colors and typography all come from composition locals, so the message follows
 * whatever theme values the caller provides.
 */
@Composable
fun EmptyResults() {
    // Full width plus Center arrangement puts the column in the horizontal middle, and the top
    // padding reuses the extra-large horizontal screen margin as vertical spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalCustomDimensions.current.screenHorizontalXLargeMargin),
        horizontalArrangement = Arrangement.Center
    ) {
        // Wrapping its width keeps the column only as wide as the longer text, so
        // CenterHorizontally centers the shorter line beneath it.
        Column(
            modifier = Modifier.wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(Strings.empty_results_title),
                color = LocalColors.current.gray60,
                style = LocalTypography.current.title4
            )
            Text(
                text = stringResource(Strings.adjust_filters_text),
                color = LocalColors.current.gray60,
                style = LocalTypography.current.title4
            )
        }
    }
}
