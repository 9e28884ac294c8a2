/*
 * Supplies factories that pick a concrete subtype from the value of each JSON object's state key;
 * when writing, the factory adds the state label for the subtype.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun moshiAdapters(): List<JsonAdapter.Factory> = buildList {
  add(PolymorphicJsonAdapterFactory.of(CalvafenCampaignCopyResponse::class.java, "state")
      .withSubtype(CalvafenCampaignEligibleResponse::class.java, "eligible")
      .withSubtype(CalvafenCampaignIneligibleResponse::class.java, "ineligible"))
  // Labels match exactly, so this type expects uppercase values, unlike the other two. A label
  // that matches no subtype makes reading throw.
  add(PolymorphicJsonAdapterFactory.of(AffirmAlvoRioResponse::class.java, "state")
      .withSubtype(AffirmAlvoRioIneligibleResponse::class.java, "INELIGIBLE")
      .withSubtype(AffirmAlvoRioSuccessResponse::class.java, "ELIGIBLE"))
  add(PolymorphicJsonAdapterFactory.of(GetFaqsByIdResponse::class.java, "state")
      .withSubtype(GetFAQsResponse::class.java, "eligible")
      .withSubtype(IneligibleResponse::class.java, "ineligible"))
}
