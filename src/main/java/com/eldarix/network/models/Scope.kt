/*
 * Lists scopes that Moshi serializes under their dotted or underscored @Json names, and groups two
 * loan scopes and two user scopes into separate sets.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json

enum class Scope {
  @Json(name = "loan.apply") loanApply,
  @Json(name = "loan.confirm") loanConfirm,
  @Json(name = "user.read") userRead,
  @Json(name = "user.update") userUpdate,
  @Json(name = "user_portal") userPortal,
  @Json(name = "jaldelin") jaldelin
}

/**
 * userPortal and jaldelin belong to neither set.
 */
val loanScopes = setOf(
  Scope.loanApply,
  Scope.loanConfirm
)

val userScopes = setOf(
  Scope.userRead,
  Scope.userUpdate
)
