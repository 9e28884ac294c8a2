/*
 * Converts UserInteractsElement to and from a JSON object by hand with Moshi. fromJson walks the
 * object's keys once and matches each against options by index. It fills local variables and
 * builds the record only after endObject, so required fields are checked last. toJson writes all
 * three keys in a fixed order. The two delegate adapters are resolved once from the given Moshi at
 * construction and shared by both directions.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class UserInteractsElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInteractsElement>() {
  /**
   * The index order here sets the when branches in fromJson: 0 is event_type, 1 is element_name, 2
   * is merchant_ari.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("event_type", "element_name", "merchant_ari")

  private val stringAdapter: JsonAdapter<String> = 
      MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "eventType", 
                          "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = 
      MoshiAdapterLookup.adapterFor<String?>(moshi, String::class.java, "merchantAri", 
                          "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(UserInteractsElement)", "toString(...)")

  override fun fromJson(reader: JsonReader): UserInteractsElement {
    reader.beginObject()
    var eventType: String? = null
    var elementName: String? = null
    var merchantAri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required key fails here with unexpectedNull; a repeated key
        // simply overwrites the earlier value.
        0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
              "event_type", reader)
        1 -> elementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementName",
              "element_name", reader)
        2 -> merchantAri = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A key that never appeared fails with missingProperty; for {} the eventType check throws
    // first, since arguments are evaluated in order.
    return UserInteractsElement(
        eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
        elementName = elementName ?: throw Util.missingProperty("elementName", "element_name", reader),
        merchantAri = merchantAri,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserInteractsElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_type")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("element_name")
    stringAdapter.toJson(writer, value_.elementName)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.endObject()
  }
}
