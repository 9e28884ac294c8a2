/*
 * Builds Moshi factories that pick a concrete TopSection or BodySection subtype from the
 * top_layout or body_layout label in each JSON object; a label with no registered subtype fails
 * parsing.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal fun moshiAdapters(): List<JsonAdapter.Factory> = listOf(
    PolymorphicJsonAdapterFactory.of(TopSection::class.java, "top_layout")
        .withSubtype(TopSectionIcon::class.java, "icon")
        .withSubtype(TopSectionFullWidthImage::class.java, "full_width_image")
        .withSubtype(TopSectionMerchantLogo::class.java, "merchant_logo"),

    PolymorphicJsonAdapterFactory.of(BodySection::class.java, "body_layout")
        .withSubtype(BodySectionParagraph::class.java, "paragraphs")
        .withSubtype(BodySectionBullets::class.java, "bullets"),
)
