/*
 * Groups fixed dp sizes by kind into nested objects, so call sites read names like
 * Dimens.Padding.list. Some groups repeat a value: Stroke.divider and Divider.thickness are both
 * 1.dp.
 */
package app.theme

import androidx.compose.ui.unit.dp

/** Sizes shared by the chat's buttons, option rows and dividers. */
object Dimens {
    object Radius {
        val button = 8.dp
        val container = 12.dp
    }

    object Padding {
        val button = 4.dp
        val list = 16.dp
        val content = 16.dp
    }

    object Stroke {
        val divider = 1.dp
    }

    object Divider {
        val thickness = 1.dp
    }

    object Text {
        val padding = 8.dp
    }

    object Sizes {
        val medium = 32.dp
    }

    object Paddings {
        val medium = 6.dp
    }
}
