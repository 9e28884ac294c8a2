/*
 * Draws one category filter as an outlined button. It reports clicks and impressions to onAction
 * and leaves the button's inner layout to OutlinedButtonContent.
 */
package app.shop.merchant

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import merchant.browser.filter.CategoryFilterModel
import kotlinx.collections.immutable.ImmutableList
import app.feed.action.FeedAction
import theme.LocalColors
import app.capture.onSeen
import app.modifier.addIf

@Composable
internal fun LazyItemScope.feedItems(
    stories: ImmutableList<CategoryFilterModel>,
    onAction: (FeedAction) -> Unit,
    index: Int
) {
    OutlinedButton(
        onClick = { onAction(FeedAction.CategoryFilterClickAction(stories[index].id, !stories[index].isSelected)) },
        modifier = Modifier.addIf(stories.isNotEmpty()) {
            onSeen { onAction(FeedAction.CategoryFilterImpress(index, stories[index].id)) }
        },
        border = BorderStroke(0.dp, LocalColors.current.borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = LocalColors.current.backgroundPrimary,
            contentColor = LocalColors.current.contentNeutral
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        OutlinedButtonContent(stories, index)
    }
}
