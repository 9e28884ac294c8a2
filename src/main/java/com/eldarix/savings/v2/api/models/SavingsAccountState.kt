/*
 * Holds an existence flag alongside a status that may independently be null.
 */
package com.eldarix.savings.v2.api.models

data class SavingsAccountState(
  val exists: Boolean,
  val accountStatus: SavingsAccountStatus?
)
