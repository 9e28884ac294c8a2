/*
 * Converts ResendSmsLinkResponseData to and from a JSON object with three required string keys.
 * fromJson collects values into nullable locals while scanning keys in any order, then validates
 * and builds after the closing brace. toJson writes the keys in a fixed order through one shared
 * String adapter.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * CLASS
 * ResendSmsLinkResponseDataJsonAdapter(
 *   moshi
 * )
 *   EXTENDS JsonAdapter<ResendSmsLinkResponseData>
 *
 *   CONSTRUCTOR(
 *     moshi: Moshi
 *   )
 *     PROPERTY options: JsonReader.Options
 *     PROPERTY stringAdapter: JsonAdapter<String>
 *
 *   FUNCTION fromJson(
 *     reader: JsonReader
 *   ): ResendSmsLinkResponseData
 *     OPEN
 *   FUNCTION toJson(
 *     writer: JsonWriter,
 *     value_: ResendSmsLinkResponseData?
 *   ): Unit
 *     OPEN
 *   FUNCTION toString(): String
 *     OPEN
 * ```
 *
 * @see ResendSmsLinkResponseData
 */
class ResendSmsLinkResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResendSmsLinkResponseData>() {

  /**
   * Indexes 0 to 2 here line up with the when branches in fromJson; any other key,
   * iovation_blackbox included, maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_ari", "checkout_ari",
      "phone_number")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "challengeAri")

  override fun fromJson(reader: JsonReader): ResendSmsLinkResponseData {
    var challengeAri: String? = null
    var checkoutAri: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps only its last value, because each branch reassigns its local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested structures included, so extra fields in a
          // response are ignored.
          reader.skipValue()
        }
        // A known key carrying JSON null throws immediately rather than counting as missing.
        0 -> challengeAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "challengeAri", "challenge_ari", reader)
        1 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkoutAri", "checkout_ari", reader)
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and raises missingProperty; named arguments are
    // checked in the order written.
    return ResendSmsLinkResponseData(
        challengeAri = challengeAri ?: throw Util.missingProperty("challengeAri", "challenge_ari",
            reader),
        checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResendSmsLinkResponseData?) {
    // Writing a null value is rejected; use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_ari")
    stringAdapter.toJson(writer, value_.challengeAri)
    writer.name("checkout_ari")
    stringAdapter.toJson(writer, value_.checkoutAri)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  /**
   * The argument is just the StringBuilder's initial capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResendSmsLinkResponseData").append(')')
      }
}
