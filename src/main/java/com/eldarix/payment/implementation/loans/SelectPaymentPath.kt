/*
 * Models a path that is always selectable, whose equality, hash and printed form all depend only
 * on formOrLoanId.
 */
package com.eldarix.payment.implementation.loans

import paths.PageOptions as EnvelopePath
import identifiers.FormOrLoanId

class SelectPaymentPath protected constructor() : EnvelopePath(0, null, null, null, null, null, false) {
  /**
   * Must be assigned before equals, hashCode or toString run, since reading an unset lateinit
   * property throws.
   */
  lateinit var formOrLoanId: FormOrLoanId

  override val isSelectable: Boolean
    get() = true

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Subclasses pass this check, so equal ids compare equal across them.
    if (other !is SelectPaymentPath) return false
    if (formOrLoanId != other.formOrLoanId) return false
    return true
  }

  override fun hashCode(): Int {
    return formOrLoanId.hashCode()
  }

  override fun toString(): String {
    return "SelectPaymentPath(formOrLoanId=" + formOrLoanId + ")"
  }
}
