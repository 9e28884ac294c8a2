/*
 * Reformats a birth date field on each edit by passing the whole text and the edit direction
 * (noted in onTextChanged) to BirthDateParser. Validation and parsing also go to the parser.
 */
package app.input.watchers

import android.text.Editable
import app.date.BirthDateParser
import text.digitsOf

class BirthDateWatcher(private val birthDateParser: BirthDateParser) :
  InputFormatter<Any?> {
  private var updating: Boolean = false
  private var deleting: Boolean = false

  override fun isValid(rawInput: CharSequence): Boolean = birthDateParser.isValid(rawInput)

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    deleting = before > count
  }

  override fun afterTextChanged(s: Editable) {
    // Replacing the text calls this method again, and the flag makes that nested call return
    // instead of formatting a second time.
    if (updating) return

    updating = true
    val formatted = birthDateParser.format(s.toString(), deleting)

    s.replace(0, s.length, formatted)

    updating = false
  }

  override fun parse(sequence: CharSequence?): Any? =
    birthDateParser.parse(sequence)

  override fun unformat(sequence: CharSequence?): String = sequence.digitsOf(-1)
}
