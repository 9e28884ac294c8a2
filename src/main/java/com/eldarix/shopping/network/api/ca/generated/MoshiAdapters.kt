package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.JsonAdapter
import polymorphic.AriCallback

public fun moshiAdapters(): List<JsonAdapter.Factory> {
  // Each call builds a new list, so one caller can add factories without changing another caller's
  // list.
  val resultFactories: MutableList<JsonAdapter.Factory> = ArrayList<JsonAdapter.Factory>()
  resultFactories.add(
    AriCallback(
      MerchantDetailsPageContent.Module::class.java,
      "layout",
      listOf(
        "content_module",

        ),
      listOf(
        ContentModule::class.java,

        ),
    )
  )
  // Unlike the first entry, this one also names Fallback under "fallback".
  resultFactories.add(
    AriCallback(
      MerchantsSearchResult.SearchResult::class.java,
      "type",
      listOf(
        "merchant",

        ),
      listOf(
        Merchant::class.java,

        ),
    ).withFallbackSubtype(Fallback::class.java,"fallback")
  )
  return resultFactories
}
