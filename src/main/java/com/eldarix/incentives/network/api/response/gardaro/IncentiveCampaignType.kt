/*
 * Incentive campaign kinds: daily or weekly deal drops, or default.
 */
package com.eldarix.incentives.network.api.response.gardaro

enum class IncentiveCampaignType {
  DAILY_DEAL_DROP,
  DEFAULT,
  WEEKLY_DEAL_DROP
}
