/*
 * Supplies polymorphic factories so that Moshi picks a concrete subtype from a discriminator key
 * inside each JSON object.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * [Moshi] factories used for polymorphic json deserialization.
 */
fun moshiAdapters(): List<JsonAdapter.Factory> {
  // Both promotion versions switch on "layout" and map only "promo_image"; the interaction
  // metadata switches on "event_type". No default is set, so an unknown label throws.
  return arrayListOf(
      PolymorphicJsonAdapterFactory.of(GetPromosResponseV2.PromotionV2::class.java, "layout")
          .withSubtype(PromotionImageV2::class.java, "promo_image"),
      PolymorphicJsonAdapterFactory.of(GetPromosResponseV3.PromotionV3::class.java, "layout")
          .withSubtype(PromotionImageV3::class.java, "promo_image"),
      PolymorphicJsonAdapterFactory.of(PromotionTrackerV1.InteractionMetadata::class.java, "event_type")
          .withSubtype(UserInteractsPromotionMetadata::class.java, "UserInteractsPromotionMetadata")
          .withSubtype(UserInteractsPromotionOutboundMetadata::class.java, "UserInteractsPromotionOutboundMetadata")
  )
}
