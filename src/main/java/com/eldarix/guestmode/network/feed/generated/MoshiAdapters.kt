/*
 * Builds the factory that reads the layout key of a GuestModuleData object and picks the subtype
 * adapter by its value. Both "logo_2x4" and "logo" map to Logo, and writing a Logo emits the first
 * label registered for it, "logo_2x4".
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal fun moshiAdapters(): List<JsonAdapter.Factory> {
    val factories = mutableListOf<JsonAdapter.Factory>()

    factories += PolymorphicJsonAdapterFactory.of(GuestModuleData::class.java, "layout")
        .withSubtype(Editorial::class.java, "editorial")
        .withSubtype(ItemLogoHero::class.java, "item_logo_hero")
        .withSubtype(Logo::class.java, "logo_2x4")
        .withSubtype(Logo::class.java, "logo")
        .withSubtype(ReferralBanner::class.java, "referral_banner")

    return factories
}
