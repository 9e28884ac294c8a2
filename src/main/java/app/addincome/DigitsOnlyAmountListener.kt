package app.addincome

import android.text.TextUtils

class DigitsOnlyAmountListener(
    val state: TextInputState
) : (String) -> Unit {
    override fun invoke(textField: String) {
        // Accepts digits only, up to 19 of them
        if (textField.length <= 19 && TextUtils.isDigitsOnly(textField)) {
            state.text = textField
        }
    }
}
