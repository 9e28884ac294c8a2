/*
 * Three message levels whose ordinal order is INFO, WARN, then ALERT.
 */
package com.eldarix.loans.network.purchaseManagement

enum class MessageLevel {
  INFO,
  WARN,
  ALERT
}
