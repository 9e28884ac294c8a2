package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The search results' polymorphic types, each picked by its "layout": result modules (logo rows,
 * body text), a logo row's entities (logo and icon rows) and the filters (mega and quick).
 */
public fun moshiAdapters(): List<JsonAdapter.Factory> = listOf(
  PolymorphicJsonAdapterFactory.of(SearchResultsV3Module::class.java, "layout")
    .withSubtype(LogoRowV2::class.java, "logo_row_v2")
    .withSubtype(BodyText::class.java, BodyText.Layout.body_text.name),
  PolymorphicJsonAdapterFactory.of(LogoRowV2.Entity::class.java, "layout")
    .withSubtype(LogoRowItemV2::class.java, "logo_row_item_v2")
    .withSubtype(IconRowItem::class.java, "icon_row_item"),
  PolymorphicJsonAdapterFactory.of(SearchFilter::class.java, "layout")
    .withSubtype(FenreTo::class.java, FenreTo.Layout.mega_filter.name)
    .withSubtype(QuickFilter::class.java, "quick_filter"),
)
