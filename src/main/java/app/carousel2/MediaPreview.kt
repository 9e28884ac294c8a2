/*
 * Builds a message bubble that holds an optional image above a row showing a title, the URL's host
 * and a trailing chevron. showImagePreview picks a width rule based on whether a file is given and
 * hands it to showHostRow, which applies it to both text lines. The bubble is never marked as an
 * error. The caller sets its direction and highlighting.
 */
package app.carousel2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.iconTint
import app.chat.theme.ChatDimens
import app.chat.theme.ChatTheme
import app.chat.ui.AsyncImageView
import app.chat.ui.colors
import app.chat.ui.messageBubble
import app.drawable2.R
import java.io.File
import java.net.URL

@Composable
internal fun showImagePreview(
    isOutgoing: Boolean,
    isHighlighted: Boolean,
    title: String,
    url: URL?,
    file: File? = null
) {
    // With a file, the text fills the width set by the full-width image. Without one, only a
    // minimum width applies, which keeps the bubble from shrinking to fit a short title.
    val constraints = if (file != null) Modifier.fillMaxWidth() else Modifier.widthIn(min = ChatDimens.ImagePreview.minWidth)

    messageBubble(
        isOutgoing = isOutgoing,
        colors = colors(),
        padding = PaddingValues(ChatDimens.bubblePadding),
        isHighlighted = isHighlighted,
        isError = false
    ) {
        // SpaceBetween puts the image at the top and the host row at the bottom when the column
        // has spare height.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            file?.let {
                // The image's height is clamped between the preview's minimum and maximum heights,
                // while its width follows the bubble.
                AsyncImageView(
                    model = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(
                            minHeight = ChatDimens.ImagePreview.minHeight,
                            maxHeight = ChatDimens.ImagePreview.maxHeight
                        ),
                    contentDescription = stringResource(id = R.string.smi_image_accessibility)
                )
            }
            showHostRow(constraints, title, url)
        }
    }
}

@Composable
private fun showHostRow(
    modifier: Modifier,
    text: String,
    url: URL?
) {
    val textColor = ChatTheme.colors.text.primary
    val iconSize = ChatDimens.Icon.size

    // CenterEnd places the chevron at the trailing edge, centered vertically against the text
    // column.
    Box(
        modifier = Modifier.padding(ChatDimens.Spacing.medium),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Leaves room at the end for the chevron icon.
        Column(
            modifier = Modifier.padding(end = iconSize + ChatDimens.Spacing.small),
            verticalArrangement = Arrangement.spacedBy(ChatDimens.Spacing.extraSmall, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = modifier,
                color = textColor,
                style = MaterialTheme.typography.bodyMedium
            )
            // Only the host part of the URL is shown. A null url leaves just the title line.
            url?.let {
                Text(
                    text = it.host,
                    modifier = modifier,
                    color = textColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The chevron has no content description. Its tint comes from iconTint, given the brand
        // accent color and the same painter.
        Icon(
            painter = ChatTheme.icons.chevronRight,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconTint(ChatTheme.colors.brand.accent, ChatTheme.icons.chevronRight)
        )
    }
}
