/*
 * Read-only shape for an offers payload: an item limit plus a list of MDPOffer.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.deals.MDPOffer

internal interface MDPOffersData {
  val itemLimit: Int
  val items: List<MDPOffer>
}
