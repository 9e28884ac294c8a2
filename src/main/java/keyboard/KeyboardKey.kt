/*
 * Defines the four key kinds the keypad draws; only Dot and Delete carry an accessibility label.
 */
package keyboard

import app.resources8.StringIds

sealed class KeyboardKey(val labelResId: Int? = null) {
    data class Digit(val value: String) : KeyboardKey()

    data object Empty : KeyboardKey()

    data object Dot : KeyboardKey(
        labelResId = StringIds.accessibility_keyboard_dot_button_label,
    )

    data object Delete : KeyboardKey(
        labelResId = StringIds.accessibility_keyboard_delete_button_label,
    )
}
