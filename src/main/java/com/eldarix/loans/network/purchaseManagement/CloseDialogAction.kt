/*
 * An action that closes a dialog; name is fixed and @Transient keeps it out of JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseDialogAction(
  @Transient
  val name: ActionName = ActionName.CLOSE_DIALOG,
  val _moshiWarningFix: Boolean? = null
) : Action
