package com.eldarix.guarantee.network.request

/**
 * The version of the flow to be initiated.
 */
enum class GuaranteePfFlowVersion {
  /**
   * Moshi writes each name verbatim; renaming one changes the sent value.
   */
  guarantee_2024_09_05,

  guarantee_2024_12_10
}
