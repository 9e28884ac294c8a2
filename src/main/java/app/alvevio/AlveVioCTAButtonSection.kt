/*
 * Holds the buttons AlveVioSheet draws, in list order, below its content.
 */
package app.alvevio

data class AlveVioCTAButtonSection(
    val buttons: List<Button>
)
