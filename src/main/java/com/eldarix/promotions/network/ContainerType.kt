/*
 * Lists the four container layouts a promotions response can declare.
 */
package com.eldarix.promotions.network

enum class ContainerType {
  card_stack,
  bottom_sheet,
  critical_message,
  carousel
}
