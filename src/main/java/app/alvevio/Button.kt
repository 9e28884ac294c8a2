package app.alvevio

import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone

/**
 * One call to action; a PRIMARY tone also switches the label colour in AlveVioSheet.
 */
data class Button(
    val message: String,
    val onClick: () -> Unit,
    val buttonColor: ButtonTone,
    val buttonEmphasis: ButtonEmphasis
)
