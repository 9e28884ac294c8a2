/*
 * Formats input through an InputValidator after each edit. A net insertion of ten or more
 * characters, such as a paste, goes through transformKey, and any other edit goes through
 * formatValue with the deletion flag. The caret then moves to the end.
 */
package app.input.watchers

import android.text.Editable
import android.text.Selection
import app.input2.InputValidator
import text.digitsOf

class PatternWatcher(private val parser: InputValidator) :
  InputFormatter<Any?> {
  private var updating: Boolean = false
  private var deleting: Boolean = false
  private var pasted: Boolean = false

  override fun isValid(rawInput: CharSequence): Boolean = parser.isValid(rawInput)

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    deleting = count - before < 0
    // For example, pasting 12 characters into an empty field gives count 12 and before 0, so
    // pasted is true.
    pasted = count - before >= 10
  }

  override fun afterTextChanged(editable: Editable) {
    if (updating) return

    updating = true
    val formatted = if (pasted) {
      parser.transformKey(editable.toString())
    } else {
      parser.formatValue(editable.toString(), deleting)
    }
    editable.replace(0, editable.length, formatted)
    updating = false

    Selection.setSelection(editable, editable.length)
  }

  override fun parse(sequence: CharSequence?): Any? = parser.sanitize(sequence)

  override fun unformat(sequence: CharSequence?): String {
    return sequence.digitsOf(-1)
  }
}
