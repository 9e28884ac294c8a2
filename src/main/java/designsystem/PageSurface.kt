package designsystem

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.ThemeColors

/** Fills the page with the theme's background and draws [content] on it. */
@Composable
fun PageSurface(content: @Composable () -> Unit) {
  Surface(
    modifier = Modifier.fillMaxSize(),
    color = ThemeColors.LocalColors.current.background,
    content = content,
  )
}
