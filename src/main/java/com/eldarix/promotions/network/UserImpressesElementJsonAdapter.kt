/*
 * Converts UserImpressesElement to and from a JSON object with Moshi, using one string adapter for
 * the required fields and a nullable one for merchant_ari. fromJson collects values in nullable
 * locals, then rejects the object if a required key held null or never appeared.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserImpressesElementJsonAdapter(moshi: Moshi) : JsonAdapter<UserImpressesElement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_type", "element_name",
      "merchant_ari")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "eventType", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "merchantAri", "adapter(...)")

  /**
   * 42 equals the length of the name string passed with it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(UserImpressesElement)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): UserImpressesElement {
    var eventType: String? = null
    var elementName: String? = null
    var merchantAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventType = stringAdapter.fromJson(reader)
          // A required key that is present with a JSON null fails at once, naming both the Kotlin
          // property and the JSON key.
          if (eventType == null) {
            throw Util.unexpectedNull("eventType", "event_type", reader)
          }
        }

        1 -> {
          elementName = stringAdapter.fromJson(reader)
          if (elementName == null) {
            throw Util.unexpectedNull("elementName", "element_name", reader)
          }
        }

        // merchant_ari may be absent or null; either way merchantAri stays null.
        2 -> merchantAri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is reported after endObject as a missing property rather
    // than an unexpected null; for example, {"event_type":"view"} fails here on element_name.
    if (eventType == null) {
      throw Util.missingProperty("eventType", "event_type", reader)
    }
    if (elementName == null) {
      throw Util.missingProperty("elementName", "element_name", reader)
    }
    return UserImpressesElement(
        eventType = eventType,
        elementName = elementName,
        merchantAri = merchantAri
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserImpressesElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are written in declaration order, and merchant_ari's name is written even when its
    // value is null.
    writer.name("event_type")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("element_name")
    stringAdapter.toJson(writer, value_.elementName)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.endObject()
  }
}
