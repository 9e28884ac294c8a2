package com.eldarix.loans.network.purchaseManagement

/**
 * Lists the three page kinds that ReturnNavigationData.pageType can hold.
 */
enum class ReturnPageType {
  CANCELLATION,
  RETURN,
  WALMART_RETURN
}
