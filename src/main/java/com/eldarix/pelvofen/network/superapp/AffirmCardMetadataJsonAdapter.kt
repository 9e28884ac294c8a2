/*
 * Converts AffirmCardMetadata to and from JSON, using camelCase keys identical to the property
 * names. fromJson walks the object once and routes the four string fields through one shared
 * string adapter and the two flags through a boxed Boolean adapter. It builds the data class after
 * endObject. toJson writes the six keys in declaration order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmCardMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmCardMetadata>() {
  /**
   * selectName returns the index in this list, and the when in fromJson maps it back to a field;
   * for example, 4 is isShoppingIntent. The list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventTypeDeprecated", "eventType",
      "clickId", "chargeAri", "isShoppingIntent", "isMarketplace")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventTypeDeprecated")

  /**
   * javaObjectType asks for java.lang.Boolean rather than primitive boolean, so the adapter's type
   * can hold null for the Boolean? properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShoppingIntent")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("AffirmCardMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): AffirmCardMetadata {
    var eventTypeDeprecated: String? = null
    var eventType: String? = null
    var clickId: String? = null
    var chargeAri: String? = null
    // Flags start null, not false, so an absent key stays distinct from an explicit false.
    var isShoppingIntent: Boolean? = null
    var isMarketplace: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventTypeDeprecated = nullableStringAdapter.fromJson(reader)
        1 -> eventType = nullableStringAdapter.fromJson(reader)
        2 -> clickId = nullableStringAdapter.fromJson(reader)
        3 -> chargeAri = nullableStringAdapter.fromJson(reader)
        4 -> isShoppingIntent = nullableBooleanAdapter.fromJson(reader)
        5 -> isMarketplace = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmCardMetadata(
      eventTypeDeprecated = eventTypeDeprecated,
      eventType = eventType,
      clickId = clickId,
      chargeAri = chargeAri,
      isShoppingIntent = isShoppingIntent,
      isMarketplace = isMarketplace
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffirmCardMetadata?) {
    // Null input throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventTypeDeprecated")
    nullableStringAdapter.toJson(writer, value_.eventTypeDeprecated)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("clickId")
    nullableStringAdapter.toJson(writer, value_.clickId)
    writer.name("chargeAri")
    nullableStringAdapter.toJson(writer, value_.chargeAri)
    writer.name("isShoppingIntent")
    nullableBooleanAdapter.toJson(writer, value_.isShoppingIntent)
    writer.name("isMarketplace")
    nullableBooleanAdapter.toJson(writer, value_.isMarketplace)
    writer.endObject()
  }
}
