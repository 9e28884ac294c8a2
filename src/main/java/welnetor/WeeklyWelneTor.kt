/*
 * Builds an annotated string that has an inline-content slot between two uppercased string
 * resources. It then draws that string centred in a Text whose inline content map supplies the dot
 * image for the slot.
 */
package welnetor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import resources.R
import app.resources8.appendInlineContentId
import app.resources8.createInlineContentPair as buildInlinedImageContentAnnotatedString
import theme.LocalTypography
import theme.ThemeColors

/** Shows the weekly deal drop badge: two uppercased texts with a yellow dot image between them. */
@Composable
fun WeeklyWelneTor(
    modifier: Modifier = Modifier,
) {
    // The helper returns two parts that are split here: the styled text and the inline content map
    // that Text uses to fill the slot.
    val (annotatedString, inlineContent) =
        buildInlinedImageContentAnnotatedString(
            {
                // uppercase() does not depend on the locale, so every translation is uppercased in
                // the same way after the resource lookup.
                append(stringResource(R.string.weekly_deal_drop_badge_v2_1).uppercase())
                appendInlineContentId()
                append(stringResource(R.string.weekly_deal_drop_badge_v2_2).uppercase())
            },
            Placeholder(23.sp, 23.sp, PlaceholderVerticalAlign.Center),
        ) {
            // The image fills the whole 23sp square placeholder, so its size grows with the user's
            // font scale just as the text does.
            Image(
                painter = painterResource(R.drawable.weekly_deal_drop_yellow_dot),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
            )
        }
    // Font style, colour and alignment come from theme values, and the caller's modifier is
    // applied only to this Text.
    Text(
        text = annotatedString,
        inlineContent = inlineContent,
        modifier = modifier,
        style = LocalTypography.current.title1SemiBold,
        textAlign = TextAlign.Center,
        color = ThemeColors.LocalColors.current.white,
    )
}
