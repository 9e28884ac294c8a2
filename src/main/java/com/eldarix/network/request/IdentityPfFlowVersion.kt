/*
 * Enumerates the flow versions a request can carry; one constant is declared.
 */
package com.eldarix.network.request

enum class IdentityPfFlowVersion {
  identity_2021_01_01,
}
