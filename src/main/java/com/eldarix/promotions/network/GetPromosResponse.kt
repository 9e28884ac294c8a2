/*
 * Shared shape of a promotions response: a container type plus its promotions.
 */
package com.eldarix.promotions.network

interface GetPromosResponse {
  val containerType: ContainerType
  val promotions: List<Promotion>
}
