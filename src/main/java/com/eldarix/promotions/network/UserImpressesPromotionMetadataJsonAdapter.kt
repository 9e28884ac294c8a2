/*
 * Converts UserImpressesPromotionMetadata to and from a JSON object with Moshi. One string adapter
 * is shared by event_type and offer_ari, and one nullable string adapter by click_id and
 * creative_uuid. fromJson gathers values in nullable locals and fails at once on a JSON null in a
 * required key. After endObject it also fails on any required key that never appeared.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserImpressesPromotionMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserImpressesPromotionMetadata>() {
  /**
   * The index order here, from 0 for event_type through 4 for creative_uuid, must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_type",
      "position_in_module", "offer_ari", "click_id", "creative_uuid")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "eventType", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java,
      "positionInModule", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "clickId", "adapter(...)")

  /**
   * 52 equals the length of the name string: 20 + 1 + 30 + 1.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(UserImpressesPromotionMetadata)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): UserImpressesPromotionMetadata {
    var eventType: String? = null
    var positionInModule: Int? = null
    var offerAri: String? = null
    var clickId: String? = null
    var creativeUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventType = stringAdapter.fromJson(reader)
          if (eventType == null) {
            throw Util.unexpectedNull("eventType", "event_type", reader)
          }
        }

        1 -> {
          positionInModule = intAdapter.fromJson(reader)
          // A JSON null here throws at once, so {"position_in_module":null} never reaches the
          // missing-key checks below.
          if (positionInModule == null) {
            throw Util.unexpectedNull("positionInModule", "position_in_module", reader)
          }
        }

        2 -> {
          offerAri = stringAdapter.fromJson(reader)
          if (offerAri == null) {
            throw Util.unexpectedNull("offerAri", "offer_ari", reader)
          }
        }

        // Both optional ids stay null when they are absent or null in the JSON.
        3 -> clickId = nullableStringAdapter.fromJson(reader)
        4 -> creativeUuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The three checks run in declaration order, so an object that lacks both event_type and
    // offer_ari reports event_type first.
    if (eventType == null) {
      throw Util.missingProperty("eventType", "event_type", reader)
    }
    if (positionInModule == null) {
      throw Util.missingProperty("positionInModule", "position_in_module", reader)
    }
    if (offerAri == null) {
      throw Util.missingProperty("offerAri", "offer_ari", reader)
    }
    // By this point eventType, positionInModule and offerAri are smart-cast to non-null, and the
    // two ids pass through as read.
    return UserImpressesPromotionMetadata(
        eventType = eventType,
        positionInModule = positionInModule,
        offerAri = offerAri,
        clickId = clickId,
        creativeUuid = creativeUuid
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserImpressesPromotionMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Once value_ is non-null, all five names are written in declaration order, including the
    // nullable ids.
    writer.beginObject()
    writer.name("event_type")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("position_in_module")
    intAdapter.toJson(writer, value_.positionInModule)
    writer.name("offer_ari")
    stringAdapter.toJson(writer, value_.offerAri)
    writer.name("click_id")
    nullableStringAdapter.toJson(writer, value_.clickId)
    writer.name("creative_uuid")
    nullableStringAdapter.toJson(writer, value_.creativeUuid)
    writer.endObject()
  }
}
