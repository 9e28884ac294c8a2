/*
 * Merchant UI features the JSON may list. zero_apr is the only constant.
 */
package com.eldarix.subscriptions.network.plans.generated

public enum class MerchantUIFeature {
  zero_apr
}
