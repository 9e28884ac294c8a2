/*
 * The defaults describe a loading state: an empty title, isLoading true and no items.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

data class DepositConfirmState(
  val title: String = "",
  val isLoading: Boolean = true,
  val items: List<Item> = emptyList()
)
