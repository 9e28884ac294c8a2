/*
 * Lays out a shop section as a column: a full-width header row holding the title and
 * SectionHeaderContent, then the caller's content, with the theme's extra-small vertical margin
 * between them.
 */
package app.shop.merchant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography

/**
 * A shop section: its [title] in a header row (with the "view all" icon when [onBack] is set),
 * then its [content].
 */
@Composable
fun BrowseList(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val dimensions = LocalCustomDimensions.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(dimensions.screenVerticalXSmallMargin)) {
        // Only this header row gets the horizontal screen margin, so content drawn below spans the
        // column's full width and must add its own padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions.screenHorizontalMargin),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = title, color = LocalColors.current.contentNeutral, style = LocalTypography.current.title3SemiBold)
            // SpaceBetween places this at the far end from the title; onBack is passed through as
            // onViewAll, including when it is null.
            SectionHeaderContent(onViewAll = onBack)
        }
        content()
    }
}
