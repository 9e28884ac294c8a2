/*
 * Backstack key for the confirm-edit page, holding the passcode to retype and whether the edit is
 * biometric.
 */
package com.eldarix.passcode

import actions.PasscodeLayoutIds
import app.auth.contracts.EditType
import paths.PageOptions

public data class ConfirmEditPasscodePath(
  public val expectedInput: String,
  public val editType: EditType
) : PageOptions(PasscodeLayoutIds.confirm_edit_passcode_page) {
  public val isBiometric: Boolean = editType == EditType.BIOMETRIC
}
