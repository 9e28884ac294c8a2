package icons

import androidx.compose.ui.unit.dp

/** Sizes of the chat's widgets: input bar, attachment thumbnails, bubbles and typing dots. */
object WidgetConstants {
    /** Space between two message bubbles of a group. */
    val bubbleSpacing = 2.dp

    object Corners {
        val button = 8.dp
    }

    object Divider {
        val thickness = 1.dp
    }

    object Dot {
        val size = 8.dp
    }

    object Heights {
        val inputBar = 56.dp
    }

    object Insets {
        val cancelButton = 2.dp
    }

    object Padding {
        val standard = 8.dp
        val thumbnail = 4.dp
    }

    object Paddings {
        val icon = 4.dp
        val typingIndicatorStart = 16.dp
    }

    object Sizes {
        val attachmentMaxHeight = 96.dp
        val icon = 24.dp
        val medium = 32.dp
    }

    object Spacing {
        val actionRow = 16.dp
        val iconButton = 4.dp
        val inputRow = 4.dp
        val medium = 8.dp
        val small = 4.dp
    }
}
