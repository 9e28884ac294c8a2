package addressinput

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the address field's text to [onSearch] after each change; an emptied field goes to
 * [onCleared] instead.
 */
class AddressTextWatcher(
  private val onSearch: (String) -> Unit,
  private val onCleared: () -> Unit,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(s: Editable?) {
    val text = s?.toString().orEmpty()
    if (text.isBlank()) onCleared() else onSearch(text)
  }
}
