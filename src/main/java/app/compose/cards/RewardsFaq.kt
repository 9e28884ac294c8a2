/*
 * Wraps the shared FAQ card under a small notice header on the page background, adding only the
 * header and spacing.
 */
package app.compose.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pelvofen.envelope2.StringResIds
import app.expandable.state.ExpandableListDataModel
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import compose.NoticeRow
import compose.NoticeSize

@Composable
fun RewardsFaq(
    modifier: Modifier,
    onClose: (() -> Unit)?,
    onLinkClicked: (String) -> Unit,
    models: kotlinx.collections.immutable.PersistentList<ExpandableListDataModel>,
) {
    Column(
        modifier = modifier.background(color = LocalColors.current.backgroundColors.colorBgPagePrimary),
    ) {
        // The header takes its title from the rewards FAQ string resource.
        NoticeRow(
            modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenVerticalSmallMargin),
            title = stringResource(StringResIds.rewards_faqs),
            size = NoticeSize.SMALL
        )

        // All four arguments are passed unchanged, so row count, expansion and link handling
        // follow FaqContent's rules.
        FaqContent(
            modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenVerticalSmallMargin),
            models = models,
            onLinkClicked = onLinkClicked,
            onClose = onClose
        )
    }
}
