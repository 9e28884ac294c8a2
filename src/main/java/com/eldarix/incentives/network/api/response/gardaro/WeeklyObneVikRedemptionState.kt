package com.eldarix.incentives.network.api.response.gardaro

/**
 * Where a deal drop merchant stands for the user; the names are the server's raw values.
 */
enum class WeeklyObneVikRedemptionState {
  BELOW_REDEMPTION_THRESHOLD,
  REDEMPTION_CAP_REACHED,
  REDEEMED
}
