package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shows a centred spinner while [isLoading], and [content] once it is not. */
@Composable
fun LoadingContent(isLoading: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
  if (isLoading) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
  } else {
    content()
  }
}
