/*
 * Converts ResendSmsLinkRequestData to and from a JSON object with four required string keys.
 * Reading matches each key against a prebuilt name table and stores values in nullable locals. The
 * object is built only after the closing brace, so keys may come in any order. Writing emits all
 * four keys in a fixed order through one shared String adapter.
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
 * ResendSmsLinkRequestDataJsonAdapter(
 *   moshi
 * )
 *   EXTENDS JsonAdapter<ResendSmsLinkRequestData>
 *
 *   CONSTRUCTOR(
 *     moshi: Moshi
 *   )
 *     PROPERTY options: JsonReader.Options
 *     PROPERTY stringAdapter: JsonAdapter<String>
 *
 *   FUNCTION fromJson(
 *     reader: JsonReader
 *   ): ResendSmsLinkRequestData
 *     OPEN
 *   FUNCTION toJson(
 *     writer: JsonWriter,
 *     value_: ResendSmsLinkRequestData?
 *   ): Unit
 *     OPEN
 *   FUNCTION toString(): String
 *     OPEN
 * ```
 *
 * @see ResendSmsLinkRequestData
 */
class ResendSmsLinkRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResendSmsLinkRequestData>() {

  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * challenge_ari through 3 for iovation_blackbox, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_ari", "checkout_ari",
      "phone_number", "iovation_blackbox")

  /**
   * One String adapter serves all four fields, since they share a type and have no qualifier
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "challengeAri")

  override fun fromJson(reader: JsonReader): ResendSmsLinkRequestData {
    var challengeAri: String? = null
    var checkoutAri: String? = null
    var phoneNumber: String? = null
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats overwrites its earlier value, because each branch just reassigns its
      // local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including nested objects or arrays, so unknown
          // keys never break the loop.
          reader.skipValue()
        }
        // An explicit JSON null for a known key fails here at once, before the missing-key checks
        // below.
        0 -> challengeAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "challengeAri", "challenge_ari", reader)
        1 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkoutAri", "checkout_ari", reader)
        2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        3 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
      }
    }
    reader.endObject()
    // An absent key leaves its local null and triggers missingProperty; for example,
    // {"challenge_ari":"a"} fails on checkout_ari, the first unset argument evaluated.
    return ResendSmsLinkRequestData(
        challengeAri = challengeAri ?: throw Util.missingProperty("challengeAri", "challenge_ari",
            reader),
        checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
        iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox",
            "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResendSmsLinkRequestData?) {
    // Only non-null values can be written; nullable output needs the nullSafe wrapper named in the
    // message.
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
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }

  /**
   * The number is only the builder's starting capacity, which grows as needed.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResendSmsLinkRequestData").append(')')
      }
}
