/*
 * Names a navigation destination that opens the confirm_pii_page layout with an auth flow, three
 * show flags and an update URL; equality, hashing and the string form all use exactly these five
 * values.
 */
package com.eldarix.monolith.flow.auth.challenges

import authflow.AuthFlow
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

class ConfirmPiiPath(
  val authFlow: AuthFlow,
  val showSsn: Boolean,
  val showDob: Boolean,
  val showName: Boolean,
  val updateUrl: String,
) : FlowPath(PageName.confirm_pii_page) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ConfirmPiiPath) return false

    if (authFlow != other.authFlow) return false
    if (showSsn != other.showSsn) return false
    if (showDob != other.showDob) return false
    if (showName != other.showName) return false
    if (updateUrl != other.updateUrl) return false

    return true
  }

  // Booleans hash as 1 or 0
  override fun hashCode(): Int {
    var result = authFlow.hashCode()
    // Each step multiplies by 31 before adding the next field, so field order shapes the result:
    // flags true,false hash differently from false,true.
    result = 31 * result + (if (showSsn) 1 else 0)
    result = 31 * result + (if (showDob) 1 else 0)
    result = 31 * result + (if (showName) 1 else 0)
    result = 31 * result + updateUrl.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConfirmPiiPath(authFlow=$authFlow, showSsn=$showSsn, showDob=$showDob, showName=$showName, updateUrl=$updateUrl)"
  }
}
