/*
 * Reads and writes UserImpressesElement as a JSON object keyed by the snake_case names in options.
 * Parsing fills five locals, skips unknown keys, and builds the object only after endObject, once
 * the three required strings are confirmed. The merchant and checkout values pass through a
 * nullable string adapter and may stay null.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserImpressesElementJsonAdapter(moshi: Moshi) : JsonAdapter<UserImpressesElement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_type", "element_name",
      "event_name", "merchant_ari", "checkout_ari")

  /**
   * Used for the three required fields. The ?: checks in fromJson catch a JSON null that it
   * returns.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "eventType", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "merchantAri", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(UserImpressesElement)", "toString(...)")

  public override fun fromJson(reader: JsonReader): UserImpressesElement {
    reader.beginObject()
    var eventType: String? = null
    var elementName: String? = null
    var eventName: String? = null
    var merchantAri: String? = null
    var checkoutAri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A required key that holds JSON null throws through Util.unexpectedNull, which names both
        // the Kotlin property and its JSON key.
        0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "event_type", reader)
        1 -> elementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementName", "element_name", reader)
        2 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "event_name", reader)
        3 -> merchantAri = nullableStringAdapter.fromJson(reader)
        4 -> checkoutAri = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are caught here through Util.missingProperty in argument
    // order, so an object that lacks both event_type and event_name reports event_type.
    return UserImpressesElement(eventType ?: throw Util.missingProperty("eventType", "event_type", reader), elementName ?:
        throw Util.missingProperty("elementName", "element_name", reader), eventName ?:
        throw Util.missingProperty("eventName", "event_name", reader), merchantAri,
        checkoutAri)
  }

  public override fun toJson(writer: JsonWriter, value_: UserImpressesElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in options order; null handling for merchant_ari and checkout_ari
    // is left to nullableStringAdapter and the writer.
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
