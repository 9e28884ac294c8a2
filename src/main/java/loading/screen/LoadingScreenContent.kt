/*
 * Lays out the full loading screen: a weighted, padded, coloured column holding a page-break
 * placeholder and three skeleton entries, followed by the session input field. The outer column
 * merges its descendants' semantics under one localized description, so accessibility services
 * announce the screen as a single element.
 */
package loading.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.drawable2.R
import app.attachments.SessionInputField
import app.ui.theme.Dimens
import app.ui.theme.appTheme

@Composable
fun loadingScreen(isArchive: Boolean) {
    // The string is resolved outside the semantics block because stringResource is composable and
    // the semantics lambda is not.
    val loadingScreenAccessibility =
        stringResource(id = R.string.smi_loading_screen_accessibility)
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = loadingScreenAccessibility
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets this column take all the height left after the input field, which keeps
        // the field at the bottom.
        Column(
            modifier = Modifier
                .background(
                    color = appTheme().colors.loadingBackground,
                    shape = RectangleShape
                )
                .fillMaxWidth(1.0f)
                .padding(all = Dimens.Spacing.screenPadding)
                .weight(1.0f),
            verticalArrangement = Arrangement.spacedBy(Dimens.Spacing.screenPadding),
            horizontalAlignment = Alignment.Start
        ) {
            preview()
            // Entries alternate incoming, outgoing, incoming, and the incoming ones use the wider
            // bar width.
            loadingRows(isIncoming = true, maxWidth = Dimens.Skeleton.wideBarWidth)
            loadingRows(isIncoming = false, maxWidth = Dimens.Skeleton.barWidth)
            loadingRows(isIncoming = true, maxWidth = Dimens.Skeleton.wideBarWidth)
        }
        SessionInputField(isArchive)
    }
}
