/*
 * Navigation destination for the edit_email_page layout that carries one auth flow; two instances
 * are equal, and hash alike, exactly when their auth flows are equal.
 */
package com.eldarix.monolith.flow.auth.challenges

import authflow.AuthFlow
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

class EditEmailPath(val authFlow: AuthFlow) : FlowPath(PageName.edit_email_page) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is EditEmailPath) return false

    if (authFlow != other.authFlow) return false

    return true
  }

  override fun hashCode(): Int = authFlow.hashCode()

  override fun toString(): String = "EditEmailPath(authFlow=$authFlow)"
}
