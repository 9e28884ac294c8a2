package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import icons.WidgetConstants

// Builds the start inset on a fresh Modifier; the receiver is not used.
internal val TimestampPadding: Modifier.() -> Modifier = {
    Modifier.padding(
        start = WidgetConstants.Sizes.medium + WidgetConstants.Spacing.medium
    )
}
