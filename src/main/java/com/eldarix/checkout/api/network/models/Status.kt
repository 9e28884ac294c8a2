package com.eldarix.checkout.api.network.models

/**
 * Underwriting status sent in an underwriting step's response; pending means the decision is
 * not made yet and the step is polled again.
 */
enum class Status {
  pending,
  complete,
}
