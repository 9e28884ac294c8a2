/*
 * Shows a three-column number keypad and passes each press to onKeyPressed. The key list is built
 * in reading order and handed to a LazyVerticalGrid. The grid's content is a remembered
 * KeyboardItemsContent, which lays out one KeyboardButton cell per key.
 */
package app.compose.wrappers

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import keyboard.KeyboardKey
import keyboard.KeyboardKey.Delete as DeleteKey
import keyboard.KeyboardKey.Digit as DigitKey
import keyboard.KeyboardKey.Dot as DotKey

@Composable
fun keyboard(onKeyPressed: (KeyboardKey) -> Unit) {
    // With three fixed columns these twelve keys fill four rows: 1 2 3, 4 5 6, 7 8 9, then dot, 0,
    // delete. Reordering this list moves the keys on screen.
    val keys = listOf<KeyboardKey>(
        DigitKey("1"),
        DigitKey("2"),
        DigitKey("3"),
        DigitKey("4"),
        DigitKey("5"),
        DigitKey("6"),
        DigitKey("7"),
        DigitKey("8"),
        DigitKey("9"),
        DotKey,
        DigitKey("0"),
        DeleteKey,
    )
    // The grid content is rebuilt only when keys or onKeyPressed stop being equal to their
    // remembered values.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.padding(
            LocalCustomDimensions.current.screenHorizontalSmallMargin
        ),
        content = remember(keys, onKeyPressed) { KeyboardItemsContent(keys, onKeyPressed) }
    )
}
