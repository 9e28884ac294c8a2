/*
 * Lists the first-step options, each paired with its string stepName.
 */
package com.eldarix.network.response.onboarding

enum class FirstStep(val stepName: String) {
  WELCOME("welcome"),
  JALDELIN("jaldelin"),
  SHOP("shop_feed"),
  JALDELIN_ONLY("jaldelin_only"),
  UNKNOWN("unknown")
}
