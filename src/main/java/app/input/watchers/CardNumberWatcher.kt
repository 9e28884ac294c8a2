/*
 * Formats card number input into groups of four, capped at 16 characters by parse, and rewrites
 * the field after each edit. onTextChanged records whether the edit deleted text, so
 * afterTextChanged can leave off a trailing separator.
 */
package app.input.watchers

import android.text.Editable
import text.digitsOf
import kotlin.math.min

internal class CardNumberWatcher : InputFormatter<String> {
  private var updating: Boolean = false
  private var deleting: Boolean = false

  override fun isValid(rawInput: CharSequence): Boolean {
    return CardPatterns.patterns.values.any { Regex(it).matches(input = rawInput) }
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    deleting = before > count
  }

  override fun afterTextChanged(editable: Editable) {
    if (updating) return

    val input = parse(editable)

    val builder = StringBuilder()
    val input2 = input.digitsOf(-1)

    val n = 4
    var i = 0
    val inputLength = input2.length

    while (i < inputLength) {
      val fromIndex = i
      i = Math.min(i + n, inputLength)
      builder.append(
        input2, fromIndex,
        i
      )

      // A space follows each full group of four except the fourth group, and while deleting only
      // if more digits follow. For example, typing an eighth digit gives "1234 5678 ", but
      // deleting down to eight digits gives "1234 5678".
      if (i % n == 0 && (!deleting || i < inputLength) && fromIndex < MAX_DIGITS_CHARS - 4) {
        builder.append(' ')
      }
    }

    val newInput = builder.toString()

    updating = true

    editable.replace(0, editable.length, newInput)

    updating = false
  }

  override fun parse(sequence: CharSequence?): String = sequence.digitsOf(-1)
    .let { it.substring(0, min(it.length, MAX_DIGITS_CHARS)) }

  override fun unformat(sequence: CharSequence?): String {
    return parse(sequence)
  }

  companion object {
    private const val MAX_DIGITS_CHARS = 16
  }
}
