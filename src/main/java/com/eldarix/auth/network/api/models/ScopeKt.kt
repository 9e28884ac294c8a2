/*
 * Groups Scope values into two internal sets: the loan apply and confirm scopes, and the user read
 * and update scopes.
 */
package com.eldarix.auth.network.api.models

internal val loanScopes = setOf(
  Scope.loanApply,
  Scope.loanConfirm
)

internal val userScopes = setOf(
  Scope.userRead,
  Scope.userUpdate
)
