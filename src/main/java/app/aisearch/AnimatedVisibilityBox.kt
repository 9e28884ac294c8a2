package app.aisearch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The AI search tooltip under the search bar: shown until closed, fading and expanding in, fading
 * and shrinking out. The Kotlin form of the lowered AnimatedSearchBarKt.java, which stays out of
 * the build. A null callback does nothing.
 */
@Composable
fun AnimatedVisibilityBox(onClick: (() -> Unit)?, onDismiss: (() -> Unit)?) {
  val visibleState = remember { mutableStateOf(true) }
  val content = remember(onClick, onDismiss) {
    SearchBarAnimatedContent({ onClick?.invoke() }, { onDismiss?.invoke() }, visibleState).content
  }
  AnimatedVisibility(
    visible = visibleState.value,
    enter = fadeIn() + expandIn(),
    exit = fadeOut() + shrinkOut(),
    content = content,
  )
}
