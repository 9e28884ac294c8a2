/*
 * Converts UserInteractsPromotionMetadata to and from a JSON object with snake_case keys. fromJson
 * reads each key into a nullable local and skips unknown keys. After the object closes, it checks
 * that the three required values are present and builds the instance. toJson writes all five keys
 * in a fixed order. Three delegate adapters, obtained once from the Moshi instance, serve both
 * directions.
 */
package com.eldarix.mobile.api.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE!
 *
 * JsonAdapter for UserInteractsPromotionMetadata
 *
 *
 * Reads and writes each property
 * of UserInteractsPromotionMetadata
 * */
class UserInteractsPromotionMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<UserInteractsPromotionMetadata>() {

  /**
   * Order matters here: selectName returns a key's position in this list, so event_type is 0 and
   * creative_uuid is 4, and the when branches in fromJson must use the same indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "event_type",
      "position_in_module",
      "offer_ari",
      "click_id",
      "creative_uuid"
  )

  /**
   * Shared by event_type and offer_ari. A null it returns is turned into an error by the caller,
   * not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eventType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "positionInModule")

  /**
   * Same String lookup as stringAdapter, but callers accept its nulls, so click_id and
   * creative_uuid may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clickId")

  override fun fromJson(reader: JsonReader): UserInteractsPromotionMetadata {

    // Locals start as null, so after the loop a null means the key never appeared. A repeated key
    // overwrites the earlier value.
    var eventType: String? = null
    var positionInModule: Int? = null
    var offerAri: String? = null
    var clickId: String? = null
    var creativeUuid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field fails here at once. A missing key fails
            // only after endObject.
            eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "event_type", reader)
        }
        1 -> {
            positionInModule = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionInModule", "position_in_module", reader)
        }
        2 -> {
            offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri", "offer_ari", reader)
        }
        3 -> {
            clickId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            creativeUuid = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
            // selectName returns -1 for unknown names. Both the name and its value must be
            // consumed so the reader stays positioned at the next key.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three required fields still null means its key was absent, so missingProperty is
    // thrown. clickId and creativeUuid pass through as null.
    return UserInteractsPromotionMetadata(
        eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
        positionInModule = positionInModule ?: throw Util.missingProperty("positionInModule",
            "position_in_module", reader),
        offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
        clickId = clickId,
        creativeUuid = creativeUuid
    )
}

override fun toJson(writer: JsonWriter, value: UserInteractsPromotionMetadata?) {
    if (value == null) {
        // A null value is rejected rather than written. Callers that need null output wrap this
        // adapter with nullSafe.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written on every call, in the same order as options.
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
 * Capacity 52 is the exact length: 21 for "GeneratedJsonAdapter(", 30 for the class name and 1 for
 * the closing parenthesis.
 */
override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(")
        .append("UserInteractsPromotionMetadata")
        .append(')') }
}
