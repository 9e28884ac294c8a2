/*
 * A two-valued choice between STOP and RETRY.
 */
package com.eldarix.rewards.network

enum class Action {
  STOP,

  RETRY
}
