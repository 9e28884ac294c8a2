/*
 * Keeps a field to what digitsOf(4) returns, rewriting the text after every edit, while isValid
 * requires the digitsOf(-1) result to be exactly four characters long. No edit direction is
 * tracked.
 */
package app.input.watchers

import android.text.Editable
import text.digitsOf

class FourDigitWatcher : InputFormatter<String> {
  private var updating: Boolean = false

  override fun isValid(rawInput: CharSequence): Boolean {
    return rawInput.digitsOf(-1).length == 4
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable) {
    if (updating) return

    val input = parse(s)

    val builder = StringBuilder()

    // An empty result appends nothing, so the field is cleared.
    input.length.takeIf { it > 0 }
        ?.let {
          builder.append(input)

        }

    val newInput = builder.toString()

    updating = true

    s.replace(0, s.length, newInput)

    updating = false
  }

  override fun parse(sequence: CharSequence?): String = sequence.digitsOf(4)

  override fun unformat(sequence: CharSequence?): String = sequence.digitsOf(4)
}
