/*
 * Builds the factory list for Moshi: a single polymorphic factory mapping feed_element_type labels
 * to FeedElement subclasses.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal fun moshiAdapters(): List<JsonAdapter.Factory> {
  return ArrayList<JsonAdapter.Factory>().apply {
    // Labels must equal the JSON values exactly, and an unregistered label makes decoding fail.
    // The label key stays in the object, so each subtype adapter skips it as an unknown name.
    PolymorphicJsonAdapterFactory.of(FeedElement::class.java, "feed_element_type")
        .withSubtype(AccountsModuleFeedElement::class.java, "ACCOUNTS_MODULE")
        .withSubtype(
            JaldelinModuleFeedElement::class.java,
            "JALDELIN_MODULE",
        )
        .withSubtype(
            PromoSlotModuleFeedElement::class.java,
            "PROMO_SLOT_MODULE",
        )
        .withSubtype(
            ShopModuleFeedElement::class.java,
            "SHOP_MODULE",
        )
        .withSubtype(
            EducationModuleFeedElement::class.java,
            "EDUCATION_MODULE",
        )
        .let { add(it) }
  }
}
