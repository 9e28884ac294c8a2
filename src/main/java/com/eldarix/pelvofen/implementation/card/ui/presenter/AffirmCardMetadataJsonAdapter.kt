/*
 * Converts AffirmCardMetadata to and from a flat JSON object with three string keys and two
 * integer keys, all optional. Two adapters are fetched from the Moshi instance at construction: a
 * nullable String adapter shared by eventType, clickId and chargeAri, and a nullable Int adapter
 * shared by isShoppingIntent and isMarketplace. fromJson fills local variables by key index and
 * builds the object only after the closing brace is read, so absent keys stay null.
 */
package com.eldarix.pelvofen.implementation.card.ui.presenter

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [AffirmCardMetadata].
 */
class AffirmCardMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmCardMetadata>() {
  /**
   * Positions 0 to 4 here must match the when branches in fromJson and the adapter each branch
   * decodes with; 3 and 4 go to the Int adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "clickId",
      "chargeAri", "isShoppingIntent", "isMarketplace")

  private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "eventType", "adapter(...)")

  /**
   * javaObjectType asks for the boxed Integer type rather than primitive int, so this adapter's
   * values can be null.
   */
  private val integerAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "isShoppingIntent", "adapter(...)")

  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter")
      append("(")
      append("AffirmCardMetadata")
      append(')')
    }
  }

  override fun fromJson(reader: JsonReader): AffirmCardMetadata {
    var eventType: String? = null
    var clickId: String? = null
    var chargeAri: String? = null
    var isShoppingIntent: Int? = null
    var isMarketplace: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventType = stringAdapter.fromJson(reader)

        1 -> clickId = stringAdapter.fromJson(reader)

        2 -> chargeAri = stringAdapter.fromJson(reader)

        3 -> isShoppingIntent = integerAdapter.fromJson(reader)

        4 -> isMarketplace = integerAdapter.fromJson(reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmCardMetadata(
        eventType, clickId, chargeAri, isShoppingIntent, isMarketplace)
  }

  /**
   * Every property is written, in the same order as the options table, even when it is null; how a
   * null appears in the output depends on the shared adapters and the writer.
   */
  override fun toJson(writer: JsonWriter, value: AffirmCardMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    stringAdapter.toJson(writer, value.eventType)
    writer.name("clickId")
    stringAdapter.toJson(writer, value.clickId)
    writer.name("chargeAri")
    stringAdapter.toJson(writer, value.chargeAri)
    writer.name("isShoppingIntent")
    integerAdapter.toJson(writer, value.isShoppingIntent)
    writer.name("isMarketplace")
    integerAdapter.toJson(writer, value.isMarketplace)
    writer.endObject()
  }
}
