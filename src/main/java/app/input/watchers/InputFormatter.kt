package app.input.watchers

import android.text.TextWatcher

/**
 * A text watcher that formats a field's text as it is typed, and reads the value back out of it.
 */
interface InputFormatter<T> : TextWatcher {

  /** Whether [rawInput] holds a complete, valid value. */
  fun isValid(rawInput: CharSequence): Boolean

  /** The value that [sequence] holds. */
  fun parse(sequence: CharSequence?): T

  /** [sequence] with the formatting this watcher adds taken out. */
  fun unformat(sequence: CharSequence?): String
}
