/*
 * Wraps the Compose clip modifier in a composed factory.
 */
package app.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip as clipToShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * Defaults to RectangleShape, and the clip is built when the modifier is composed, not when this
 * is called.
 */
internal fun Modifier.clip(shape: Shape = RectangleShape): Modifier = composed(
    inspectorInfo = NoInspectorInfo,
    factory = {
        clipToShape(shape)
    }
)
