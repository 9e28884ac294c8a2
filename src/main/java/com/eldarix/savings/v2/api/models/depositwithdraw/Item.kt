package com.eldarix.savings.v2.api.models.depositwithdraw

/**
 * One title/value row of the deposit or transfer-out confirmation sheet.
 */
data class Item(
  val title: String,
  val value: String
)
