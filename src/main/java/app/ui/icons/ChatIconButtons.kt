package app.ui.icons

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.resources8.StringIds

/**
 * Chat icon button.
 *
 * @param onClick The callback to be invoked when this icon button is clicked.
 * @param modifier The [Modifier] to be applied to this icon button.
 * @param iconResId Passed to the icon content of the button.
 * @param tinted Passed to both the button modifier and the icon content.
 */
@Composable
fun chatIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconResId: Int? = null,
    tinted: Boolean,
) {
    // The tinted flag drives both the modifier's dark state and the icon content, so they stay in
    // step. Tests find the button by the tag read from a string resource.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .chatIconBackground(isDark = tinted)
            .testTag(stringResource(StringIds.chat_icon_test_tag)),
        content = { ChatIconContent(iconResId, tinted) },
    )
}
