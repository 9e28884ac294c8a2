package com.eldarix.ui.components.button

import androidx.compose.ui.graphics.painter.Painter

public sealed interface IconPosition {
    public data object None : IconPosition

    public data class Start(public val iconPainter: Painter) : IconPosition

    public data class End(public val iconPainter: Painter) : IconPosition

    /**
     * AffirmButton builds Only with a non-null assertion on the description, so this position
     * fails without one.
     */
    public data class Only(public val iconPainter: Painter, public val contentDescription: String) : IconPosition
}
