/*
 * Converts NormalizedAddress to and from a JSON object with Moshi. fromJson reads keys in any
 * order into local nullable variables, then builds the data class only after endObject, so a
 * missing required key is detected once every key has been seen. toJson writes the five keys in a
 * fixed order, with one adapter for the required strings and one for street2.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NormalizedAddressJsonAdapter(moshi: Moshi) : JsonAdapter<NormalizedAddress>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson; reordering it
   * without renumbering the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("street1", "street2", "city", "region1_code", "postal_code")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "street1")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "street2")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
      "GeneratedJsonAdapter(NormalizedAddress)", "toString(...)")

  override fun fromJson(reader: JsonReader): NormalizedAddress {
    reader.beginObject()
    var street1: String? = null
    var street2: String? = null
    var city: String? = null
    var region1Code: String? = null
    var postalCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws immediately, while a key that is absent is caught
        // later by missingProperty; if a key repeats, the later value overwrites the earlier one.
        0 -> street1 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("street1", "street1", reader)
        // street2 accepts both an explicit null and absence, and either way it ends up null.
        1 -> street2 = nullableStringAdapter.fromJson(reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("city", "city", reader)
        3 -> region1Code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("region1Code", "region1_code", reader)
        4 -> postalCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("postalCode", "postal_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"street1":"A","city":"B","postal_code":"C"} arrives here with region1Code still
    // null, so this throws missingProperty naming region1_code.
    return NormalizedAddress(
        street1 = street1 ?: throw Util.missingProperty("street1", "street1", reader),
        street2 = street2,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        region1Code = region1Code ?: throw Util.missingProperty("region1Code", "region1_code",
            reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NormalizedAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street1")
    stringAdapter.toJson(writer, value_.street1)
    writer.name("street2")
    // street2 is passed even when it is null; whether the key then appears in the output depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.street2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("region1_code")
    stringAdapter.toJson(writer, value_.region1Code)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }
}
