package composeutil

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned

/** Calls [onShown] once, the first time the element is laid out on screen. */
fun Modifier.onShown(onShown: () -> Unit): Modifier = composed {
  val shown = remember { mutableStateOf(false) }
  onGloballyPositioned {
    if (!shown.value) {
      shown.value = true
      onShown()
    }
  }
}
