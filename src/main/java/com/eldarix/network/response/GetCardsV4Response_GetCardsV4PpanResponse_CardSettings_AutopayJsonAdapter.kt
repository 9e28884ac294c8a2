/*
 * Converts JSON objects keyed instrument_type, instrument_card_network and instrument_copy into
 * Autopay instances, and back. instrument_type and instrument_copy must be present and non-null,
 * while instrument_card_network may be null or absent. fromJson rejects an explicit null for a
 * required key as soon as it reads it, and rejects a missing required key only when it builds the
 * object. Only the card-network key touches the mask, so only that key decides between the direct
 * constructor and the cached defaults constructor. toJson writes all three keys.
 */
package com.eldarix.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCardsV4Response_GetCardsV4PpanResponse_CardSettings_AutopayJsonAdapter(moshi: Moshi)
    : JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay>() {
  /**
   * Order here fixes the indexes 0, 1 and 2 used by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "instrument_type",
      "instrument_card_network",
      "instrument_copy"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentType")

  /**
   * Same String type as stringAdapter but kept as a nullable adapter, so a JSON null for
   * instrument_card_network is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "instrumentCardNetwork")

  /**
   * Used as non-null: a null result from it throws unexpectedNull rather than being stored.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "instrumentCopy")

  @Volatile
  private var constructorRef:
      Constructor<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay)"

  override fun fromJson(reader: JsonReader):
      GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay {
    // Only instrumentCardNetwork has a default; its bit is cleared once it has been read.
    var mask0 = -1
    reader.beginObject()
    var instrumentType: String? = null
    var instrumentCardNetwork: String? = null
    var instrumentCopy: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // This branch leaves the mask alone; a missing instrument_type is caught later by the
        // missingProperty checks, not by the mask.
        0 -> instrumentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentType", "instrument_type", reader)
        1 -> {
          instrumentCardNetwork = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd is all ones except bit 1, which is the second constructor parameter,
          // instrumentCardNetwork.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> instrumentCopy = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentCopy", "instrument_copy", reader)
      }
    }
    reader.endObject()
    // Only two mask values can occur: 0xfffffffd when instrument_card_network was read, and -1
    // when it was absent. For example, an object holding only instrument_type and instrument_copy
    // leaves the mask at -1 and takes the else branch.
    if (mask0 == 0xfffffffd.toInt()) {
      return GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay(
          instrumentType = instrumentType ?: throw Util.missingProperty("instrumentType",
              "instrument_type", reader),
          instrumentCardNetwork = instrumentCardNetwork,
          instrumentCopy = instrumentCopy ?: throw Util.missingProperty("instrumentCopy",
              "instrument_copy", reader)
      )
    } else {
      // instrumentCardNetwork was absent, so the synthetic defaults constructor fills it in.
      val localConstructor:
          Constructor<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay> =
          this.constructorRef ?:
          GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay::class.java
          .getDeclaredConstructor(String::class.java, String::class.java, AffirmCopy::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The required-key checks are repeated here; instrumentType is checked first, so when both
      // required keys are missing the error names instrumentType.
      return localConstructor.newInstance(
          instrumentType ?: throw Util.missingProperty("instrumentType", "instrument_type", reader),
          instrumentCardNetwork,
          instrumentCopy ?: throw Util.missingProperty("instrumentCopy", "instrument_copy", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_type")
    stringAdapter.toJson(writer, value_.instrumentType)
    writer.name("instrument_card_network")
    nullableStringAdapter.toJson(writer, value_.instrumentCardNetwork)
    writer.name("instrument_copy")
    affirmCopyAdapter.toJson(writer, value_.instrumentCopy)
    writer.endObject()
  }
}
