package com.eldarix.pelvofen.network.edu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Polymorphic adapter that resolves [FeedSlot] subtypes from their "type" label.
 */
fun moshiAdapters(): List<JsonAdapter.Factory> = buildList {
      // Labels must equal the incoming "type" value exactly. Unregistered labels fail because no
      // default subtype is set.
      this.add(
            PolymorphicJsonAdapterFactory
                  .of(FeedSlot::class.java, "type")
                  .withSubtype(FaqSlot::class.java, "FaqSlot")
                  .withSubtype(CTASlot::class.java, "CTASlot")
      )
}
