package com.eldarix.superapp.api.models

/**
 * Constant names are lowercase; name and valueOf use them exactly as written.
 */
enum class ActionType {
  shop_page,
  loan_details,
}
