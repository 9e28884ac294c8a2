/*
 * Lists two cell kinds whose constant names keep lowercase underscore spelling.
 */
package com.eldarix.pelvofen.network.superapp

enum class CellType {
  pay_over_time,
  pay_in_full
}
