package theme

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** Reads a colour resource for composable code, in the current context's theme and night mode. */
object ColorResolver {
    @Composable
    @ReadOnlyComposable
    fun resolve(@ColorRes id: Int): Color = colorResource(id)
}
