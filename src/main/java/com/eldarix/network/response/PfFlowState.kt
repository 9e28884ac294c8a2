/*
 * Four bare enum constants, carrying no string values and offering no lookup.
 */
package com.eldarix.network.response

public enum class PfFlowState {
  StartingFlow,

  GoingForward,

  GoingBack,

  PreviousFlow
}
