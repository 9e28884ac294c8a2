/*
 * Converts the network metadata model into the event metadata type.
 */
@file:JvmName("CanadaMarketplaceEntityMetadataKt")

package com.eldarix.shopping.network.api.ca

internal fun com.eldarix.shopping.network.api.ca.generated.CanadaMarketplaceEntityMetadata.toChronoMetadata(searchSessionId: String? = null, queryUuid: String? = null): CanadaMarketplaceEntityMetadata {
  // The arguments are passed by position, so their order must match the constructor's parameter
  // order.
  return CanadaMarketplaceEntityMetadata(originalQuery, clickId, position, searchSessionId, queryUuid)
}
