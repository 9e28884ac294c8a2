/*
 * Converts a UserInteractsElement to and from a snake_case JSON object through Moshi. fromJson
 * reads the object once, matches each key by its index in options, and keeps the values in locals.
 * It builds the result only after endObject, so a missing required key is reported with the
 * reader's path. event_type, element_name and event_name must be present and non-null, while
 * merchant_ari and checkout_ari may be absent or null. toJson writes all five keys in one fixed
 * order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserInteractsElementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInteractsElement>() {
  /**
   * The order here is the contract with the when in fromJson: selectName returns 0 for event_type
   * through 4 for checkout_ari, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_type", "element_name",
      "event_name", "merchant_ari", "checkout_ari")

  /**
   * One adapter serves all three required fields; the last argument only labels the field in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantAri")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserInteractsElement").append(')') }

  public override fun fromJson(reader: JsonReader): UserInteractsElement {
    var eventType: String? = null
    var elementName: String? = null
    var eventName: String? = null
    var merchantAri: String? = null
    var checkoutAri: String? = null
    reader.beginObject()
    // A repeated key is not rejected: its later value overwrites the earlier one in the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null on a required key fails at once, and the error names both the Kotlin
        // property and the JSON key.
        0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
            "event_type", reader)
        1 -> elementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementName",
            "element_name", reader)
        2 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "event_name", reader)
        // An absent key and an explicit null both leave merchantAri null, so the two cases cannot
        // be told apart after parsing.
        3 -> merchantAri = nullableStringAdapter.fromJson(reader)
        4 -> checkoutAri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, so an object without event_type fails only after the
    // whole object has been consumed.
    return UserInteractsElement(
        eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
        elementName = elementName ?: throw Util.missingProperty("elementName", "element_name",
            reader),
        eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
        merchantAri = merchantAri,
        checkoutAri = checkoutAri
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserInteractsElement?) {
    // A null value is refused rather than written as JSON null; callers that need null output wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("event_type")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("element_name")
    stringAdapter.toJson(writer, value_.elementName)
    writer.name("event_name")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("checkout_ari")
    nullableStringAdapter.toJson(writer, value_.checkoutAri)
    writer.endObject()
  }

}
