/*
 * Lists the permission scopes; Moshi's @Json names map each constant to its wire string, for
 * example loanApply to "loan.apply".
 */
package com.eldarix.auth.network.api.models

import com.squareup.moshi.Json

enum class Scope {
  @Json(name = "loan.apply")
  loanApply,
  @Json(name = "loan.confirm")
  loanConfirm,
  @Json(name = "user.read")
  userRead,
  @Json(name = "user.update")
  userUpdate,
  @Json(name = "user_portal")
  userPortal,
  @Json(name = "jaldelin")
  jaldelin,
  @Json(name = "checkout")
  checkout,
}
