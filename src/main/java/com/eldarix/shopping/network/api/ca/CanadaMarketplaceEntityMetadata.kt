/*
 * Event metadata holding an entity's search context, where every field is optional and defaults to
 * null.
 */
package com.eldarix.shopping.network.api.ca

import app.model.EventMetadata

data class CanadaMarketplaceEntityMetadata(
  val originalQuery: String? = null,
  val clickId: String? = null,
  val position: Int? = null,
  val searchSessionId: String? = null,
  val queryUuid: String? = null,
) : EventMetadata
