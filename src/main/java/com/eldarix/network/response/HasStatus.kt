package com.eldarix.network.response

/**
 * Any response that encapsulates an expected server "status" value.
 */
interface HasStatus {
  /**
   * Non-null, so every implementer must supply a status string.
   */
  val status: String
}
