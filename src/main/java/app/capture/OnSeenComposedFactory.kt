package app.capture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * The composed body of [onSeen]: the element counts as visible while at least half of its area
 * lies inside the window, and is marked seen, once, after it has stayed visible for a second.
 */
fun OnSeenComposedFactory(onSeen: () -> Unit): @Composable Modifier.() -> Modifier = {
  val isVisible = remember { mutableStateOf(false) }
  val seen = remember { mutableStateOf(false) }
  val callback = remember(onSeen) { DelayedSeenCallback(true, onSeen, isVisible, seen) }
  LaunchedEffect(isVisible.value) { callback.markSeenAfterDelay() }
  onGloballyPositioned { coordinates ->
    val area = coordinates.size.width.toFloat() * coordinates.size.height
    val bounds = coordinates.boundsInWindow()
    isVisible.value = area > 0f && bounds.width * bounds.height * 2 >= area
  }
}
