/*
 * Builds the polymorphic adapter factories for this package. Module objects are told apart by
 * their layout field and search results by their type field, with each label mapped to exactly one
 * subclass.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public fun moshiAdapters(): List<JsonAdapter.Factory> {
  val resultFactories: MutableList<JsonAdapter.Factory> = ArrayList<JsonAdapter.Factory>()
  resultFactories.add(
    PolymorphicJsonAdapterFactory.of(MerchantDetailsPageContent.Module::class.java, "layout")
      .withSubtype(ContentModule::class.java, "content_module")
  )
  // A search result whose type is neither merchant nor fallback has no registered subtype and no
  // default value, so Moshi rejects it.
  resultFactories.add(
    PolymorphicJsonAdapterFactory.of(MerchantsSearchResult.SearchResult::class.java, "type")
      .withSubtype(Merchant::class.java, "merchant")
      .withSubtype(Fallback::class.java, "fallback")
  )
  return resultFactories
}
