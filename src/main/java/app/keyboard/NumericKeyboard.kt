package app.keyboard

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import app.compose.wrappers.KeyboardItemsContent
import keyboard.KeyboardKey
import kotlinx.collections.immutable.ImmutableList

/**
 * Three-column on-screen keypad of [keys], in the order given. A press goes to [onKeyPressed]
 * only while [enabled]; with [hapticFeedback] each accepted press also gives a short vibration.
 */
@Composable
fun NumericKeyboard(
  keys: ImmutableList<KeyboardKey>,
  onKeyPressed: (KeyboardKey) -> Unit,
  hapticFeedback: Boolean,
  enabled: Boolean,
) {
  val haptics = LocalHapticFeedback.current
  val onKey: (KeyboardKey) -> Unit = remember(onKeyPressed, hapticFeedback, enabled) {
    { key ->
      if (enabled) {
        if (hapticFeedback) haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onKeyPressed(key)
      }
    }
  }
  LazyVerticalGrid(
    columns = GridCells.Fixed(3),
    modifier = Modifier.padding(LocalCustomDimensions.current.screenHorizontalSmallMargin),
    content = remember(keys, onKey) { KeyboardItemsContent(keys, onKey) },
  )
}
