package placeholder

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import theme.LocalColors

/**
 * Fills the element with the theme's secondary surface colour in [shape], the blank block shown
 * where content is still loading.
 */
fun Modifier.loadingPlaceholder(shape: Shape = RectangleShape): Modifier = composed {
  background(LocalColors.current.backgroundColors.colorBgSurfaceSecondary, shape)
}
