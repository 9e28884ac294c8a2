/*
 * Sealed interface requiring implementers to expose a non-null status string.
 */
package com.eldarix.auth.network.response

internal sealed interface HasStatus {
  val status: String
}
