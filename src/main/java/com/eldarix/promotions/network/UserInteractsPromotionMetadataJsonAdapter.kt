/*
 * Reads and writes UserInteractsPromotionMetadata as JSON with Moshi. fromJson scans the keys once
 * into locals, matching them by options index. It then calls the constructor without eventType, so
 * that field takes its class-name default. toJson emits four keys in a fixed order. Delegate
 * adapters are fetched from the supplied Moshi when the adapter is built.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInteractsPromotionMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInteractsPromotionMetadata>() {
  /**
   * event_type is not listed, so an incoming event_type key lands in the -1 branch and is
   * discarded; indexes 0 to 3 match the when branches below.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("position_in_module", "offer_ari", "click_id",
      "creative_uuid")

  /**
   * Uses the primitive int type for positionInModule, which the constructor takes as a non-null
   * Int.
   */
  private val intAdapter: JsonAdapter<Int> = 
      MoshiAdapterLookup.adapterFor<Int>(moshi, Int::class.javaPrimitiveType!!,
      "positionInModule", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "offerAri",
          "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor<String?>(moshi, String::class.java, "clickId",
          "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<UserInteractsPromotionMetadata>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(UserInteractsPromotionMetadata)", "toString(...)")

  override fun fromJson(reader: JsonReader): UserInteractsPromotionMetadata {
    reader.beginObject()
    // These nullable locals record which keys were seen; a null positionInModule or offerAri after
    // the loop means that key was absent.
    var positionInModule: Int? = null
    var offerAri: String? = null
    var clickId: String? = null
    var creativeUuid: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> positionInModule = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionInModule",
            "position_in_module", reader)
        1 -> offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri", "offer_ari",
            reader)
        // click_id and creative_uuid share one nullable adapter, and an absent key or a JSON null
        // both leave the value null.
        2 -> clickId = nullableStringAdapter.fromJson(reader)
        3 -> creativeUuid = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // eventType is not passed, so it always comes from the default, e.g.
    // "UserInteractsPromotionMetadata", whatever the input held.
    return UserInteractsPromotionMetadata(
        positionInModule = positionInModule ?: throw Util.missingProperty("positionInModule",
            "position_in_module", reader),
        offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
        clickId = clickId,
        creativeUuid = creativeUuid
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserInteractsPromotionMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
