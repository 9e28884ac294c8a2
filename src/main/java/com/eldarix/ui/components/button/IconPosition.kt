package com.eldarix.ui.components.button

import androidx.compose.ui.graphics.painter.Painter

public sealed interface IconPosition {
    public data object NoIcon : IconPosition

    public data class StartIcon(public val iconPainter: Painter) : IconPosition

    public data class EndIcon(public val iconPainter: Painter) : IconPosition

    /**
     * AffirmButton builds OnlyIcon with a non-null assertion on the description, so this position
     * fails without one.
     */
    public data class OnlyIcon(public val iconPainter: Painter, public val contentDescription: String) : IconPosition
}
