package com.eldarix.savings.api.models

/**
 * Two-value direction of a money movement: deposit or withdraw.
 */
enum class MoneyDirection {
  DEPOSIT,
  WITHDRAW
}
