package app.scaffold

import androidx.compose.ui.graphics.Color

/** The colours of a [LeaveDialog]: its area, its two texts, its two buttons and the overlay behind it. */
data class DialogColors(
    val contentBackgroundColor: Color,
    val titleTextColor: Color,
    val contentTextColor: Color,
    val cancelBackgroundColor: Color,
    val cancelTextColor: Color,
    val leaveBackgroundColor: Color,
    val leaveTextColor: Color,
    val overlayBackgroundColor: Color,
)
