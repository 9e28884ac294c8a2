/*
 * Lists the statuses a validation response can carry in validation_status.
 */
package com.eldarix.savings.network.upsells

enum class ValidationStatus {
  VALIDATED,
  NOT_VALIDATED,
  REMOTE_SERVER_ERROR
}
