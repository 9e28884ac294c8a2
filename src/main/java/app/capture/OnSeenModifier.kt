package app.capture

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Decorates the element with a callback that is called once an adequate visible portion of it has
 * been displayed.
 *
 * @return an element decorated with a [onSeen] handler
 */
fun Modifier.onSeen(onSeen: () -> Unit): Modifier = composed(
  inspectorInfo = androidx.compose.ui.platform.NoInspectorInfo,
  factory = OnSeenComposedFactory(onSeen)
)
