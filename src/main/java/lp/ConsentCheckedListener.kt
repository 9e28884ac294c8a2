package lp

import android.widget.CompoundButton
import com.eldarix.validator.CAConsentCheckBox

/** Tints the consent box for its new checked state each time it is checked or unchecked. */
class ConsentCheckedListener(private val checkBox: CAConsentCheckBox) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    checkBox.updateButtonTint(isChecked)
  }
}
