package app.aisearch

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import linktext.StringResources
import search2.Strings
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * A text with an inline link that asks for the current search results to be regenerated.
 *
 * The link text comes from [Strings.ai_search_regenerate_results] and is drawn in the theme's
 * primary link color. Tapping the link invokes [onRedoSearch].
 *
 * @param onRedoSearch Called when the user taps the link.
 */
@Composable
fun showRegenerateResults(
    onRedoSearch: () -> Unit,
) {
    // The sentence comes from ai_search_unuseful_results, and the linked part is the regenerate
    // string tagged "regenerate_results". Tapping the link calls onRedoSearch. Both the link and
    // the plain text use the brand primary color.
    Text(
        text = StringResources.resolveUrlText(
            text = stringResource(Strings.ai_search_unuseful_results),
            url = "regenerate_results",
            displayText =  Strings.ai_search_regenerate_results,
            color = LocalColors.current.text.accent,
            onClick = onRedoSearch
        ),
        style = LocalTypography.current.body,
        color = LocalColors.current.text.accent,
        modifier = Modifier
            .padding(
                bottom = LocalDimensions.current.xxl
            )
    )
}
