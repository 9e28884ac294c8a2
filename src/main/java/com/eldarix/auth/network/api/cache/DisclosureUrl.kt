/*
 * Keeps disclosure URLs in memory, keyed by DisclosureType, so a caller can look one up before
 * asking the network and store it once fetched. Entries stay until clear is called.
 */
package com.eldarix.auth.network.api.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * This is a little in-memory cache for retaining disclosure urls by type.
 */
class DisclosureUrl {
  /**
   * ConcurrentHashMap lets several threads read and write without outside locking. A later setUrl
   * for the same type replaces the earlier URL.
   */
  private val urlCache = ConcurrentHashMap<DisclosureType, String>()

  fun clear() {
    urlCache.clear()
  }

  fun getUrl(type: DisclosureType): String? = urlCache[type]

  fun setUrl(
      type: DisclosureType,
      url: String,
  ) {
    urlCache[type] = url
  }

  enum class DisclosureType(private val stringVal: String) {
    TOS("tos"),
    LOAN_TERMS_DECISION("loan_terms_decision"),
    DECLINATION("declination"),
    RISK_BASED_PRICING("risk_based_pricing"),
    PRIVACY_POLICY("privacy_policy"),
    INCOMPLETE_APPLICATION("incomplete_application"),
    RECHARGE_LOAN_CANCELLATON("recharge_loan_cancellation"),
    ;

    /**
     * Yields the snake_case value, so TOS prints as "tos".
     */
    override fun toString(): String = stringVal
  }
}
