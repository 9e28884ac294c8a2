/*
 * Navigation key for the edit-passcode page, shown with the enter-below animation and carrying the
 * edit type.
 */
package com.eldarix.passcode

import actions.PasscodeLayoutIds
import app.auth.contracts.EditType
import paths.PageOptions

data class EditPasscodePath(val editType: EditType) :
  PageOptions(PasscodeLayoutIds.edit_passcode_page, PageOptions.PageAnimation.ENTER_BELOW) {
  /**
   * biometric is computed once from editType. It is declared in the body, so it is left out of the
   * data class's equals, hashCode and copy.
   */
  val biometric: Boolean = (editType == EditType.BIOMETRIC)
  override val isLoanAmountPage: Boolean
    get() = true
}
