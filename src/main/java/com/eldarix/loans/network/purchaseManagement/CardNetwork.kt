/*
 * Lists the two card networks a CardInfo can carry.
 */
package com.eldarix.loans.network.purchaseManagement

enum class CardNetwork {
  VISA,
  MASTERCARD;
}
