/*
 * Renders two pieces of copy-driven UI: a stacked pair of copies and a card showing payment
 * progress. renderCopyPair reads theme colors and text styles from composition locals. It styles
 * the first copy as a secondary-colored caption and the second as default-colored body text.
 * renderProgress wraps its content in a card and shows only the paid title.
 */
package app.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import app.ui.scaffold.ContentContainer as ContentCard
import app.ui2.PaymentProgress
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText

/**
 * A pair of compact copies stacked vertically. Left-aligned when [showPositiveMetadata], else
 * right-aligned.
 */
@Composable
internal fun renderCopyPair(
    first: AffirmCopy,
    second: AffirmCopy,
    showPositiveMetadata: Boolean
) {
    val horizontalAlignment =
        if (showPositiveMetadata) Alignment.Start else Alignment.End

    val colors = ThemeColors.LocalColors.current
    val textStyles = TextStyleDefaults.textStyleLocal.current

    Column(
        horizontalAlignment = horizontalAlignment,
    ) {
        AffirmCopyText(
            copy = first,
            modifier = Modifier.wrapContentWidth(),
            color = colors.textColors.secondary,
            style = textStyles.caption
        )
        // Default color and body style make the second copy stand out more than the first.
        AffirmCopyText(
            copy = second,
            modifier = Modifier.wrapContentWidth(),
            color = colors.textColors.default,
            style = textStyles.appRefreshTypographies.bodyRegular
        )
    }
}

@Composable
internal fun renderProgress(progress: PaymentProgress, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    ContentCard(modifier = modifier ?: Modifier) {
        Column {
            // When paidTitle is null, the column draws nothing and the card is left empty.
            progress.paidTitle?.let {
                AffirmCopyText(copy = it)
            }
        }
    }
}
