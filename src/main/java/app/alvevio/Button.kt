package app.alvevio

import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone

/**
 * One call to action; AlveVioSheet draws it as a TextButton of this tone and emphasis.
 */
data class Button(
    val message: String,
    val onClick: () -> Unit,
    val buttonColor: ButtonTone,
    val buttonEmphasis: ButtonEmphasis
)
