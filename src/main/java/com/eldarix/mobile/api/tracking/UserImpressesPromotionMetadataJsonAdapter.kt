/*
 * Reads and writes UserImpressesPromotionMetadata as a JSON object keyed by event_type,
 * position_in_module, offer_ari, click_id and creative_uuid. fromJson collects values into
 * nullable locals in any key order and then builds the object, throwing if any of the three
 * required fields is absent. toJson writes all five keys in a fixed order. One String adapter
 * serves both required strings, a nullable one serves both optional strings, and an Int adapter
 * serves the position.
 */
package com.eldarix.mobile.api.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UserImpressesPromotionMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<UserImpressesPromotionMetadata>() {
  /**
   * The indices 0 to 4 that selectName returns follow this order and drive the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_type",
      "position_in_module", "offer_ari", "click_id", "creative_uuid")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "eventType")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "positionInModule")

  /**
   * Shared by click_id and creative_uuid, and neither call site throws on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clickId")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UserImpressesPromotionMetadata {
    var eventType: String? = null
    // Boxed as Int? so that an absent key can be told apart from a real position such as 0.
    var positionInModule: Int? = null
    var offerAri: String? = null
    var clickId: String? = null
    var creativeUuid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
            "event_type", reader)
        // A JSON null here raises unexpectedNull, while a missing key raises missingProperty in
        // the constructor call below.
        1 -> positionInModule = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("positionInModule", "position_in_module", reader)
        2 -> offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri",
            "offer_ari", reader)
        3 -> clickId = nullableStringAdapter.fromJson(reader)
        // Duplicate keys overwrite earlier values, so the last occurrence of any field wins.
        4 -> creativeUuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserImpressesPromotionMetadata(
        eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
        positionInModule = positionInModule ?: throw Util.missingProperty("positionInModule",
            "position_in_module", reader),
        offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
        clickId = clickId,
        creativeUuid = creativeUuid
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: UserImpressesPromotionMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_type")
    stringAdapter.toJson(writer, value.eventType)
    writer.name("position_in_module")
    intAdapter.toJson(writer, value.positionInModule)
    writer.name("offer_ari")
    stringAdapter.toJson(writer, value.offerAri)
    writer.name("click_id")
    nullableStringAdapter.toJson(writer, value.clickId)
    writer.name("creative_uuid")
    nullableStringAdapter.toJson(writer, value.creativeUuid)
    writer.endObject()
  }

  /**
   * A capacity of 52 is the 21-character prefix, the 30-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(")
    append("UserImpressesPromotionMetadata")
    append(')')
  }
}
