/*
 * Distinguishes the two kinds of merchant dispute carried in MerchantDisputeData.
 */
package com.eldarix.loans.network.purchaseManagement

enum class MerchantDisputeType {
  EXTERNAL_MERCHANT_DISPUTE,
  IN_APP_MERCHANT_DISPUTE,
}
