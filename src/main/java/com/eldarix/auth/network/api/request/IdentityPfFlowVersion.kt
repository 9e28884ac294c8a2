/*
 * Flow versions; in JSON each appears as its exact constant name.
 */
package com.eldarix.auth.network.api.request

enum class IdentityPfFlowVersion {
  identity_2021_01_01,
  mobile_identity_2021_01_01,
  mobile_can_identity_2022_04_15,
  gbr_identity_2022_07_22,
}
