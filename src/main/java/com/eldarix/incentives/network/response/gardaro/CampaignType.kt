package com.eldarix.incentives.network.response.gardaro

/**
 * An enum class for different campaign types
 */

enum class CampaignType(val value: String) {
  /**
   * value is the string form; multi-word types use hyphens, not underscores.
   */
  GLOBAL("global"),
  MERCHANT("merchant"),
  MULTIPLE_MERCHANTS("multiple-merchants"),
  WEEKLY_DEAL_DROP("weekly-deal-drop")
}
