package app.theme

import androidx.compose.ui.unit.dp

/** Sizes of the chat's form screen: sections, option rows and their checkmarks. */
object Dimensions {
    val buttonPadding = 4.dp

    object Spacing {
        val medium = 16.dp
        val itemSpacing = 8.dp
        val titlePadding = 8.dp
    }

    object BorderWidth {
        val button = 1.dp
    }

    object CornerRadius {
        val button = 8.dp
    }

    object IconSize {
        val checkmark = 24.dp
    }

    object Form {
        val itemSpacing = 8.dp
        val contentPadding = 8.dp
    }
}
