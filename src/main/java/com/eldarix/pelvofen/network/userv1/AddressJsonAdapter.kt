/*
 * Reads and writes an Address as a JSON object with five keys, matching each key through the
 * options table and skipping unknown ones. Four string fields reject null values and absent keys
 * with Moshi errors, while street2 accepts both and ends up null. Writing emits all five names in
 * a fixed order.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * The order of these keys fixes the indices 0 to 4 used in fromJson, so reordering them without
   * changing the when branches would swap fields.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("street1", "street2", "city", "region1_code", "postal_code")
  /**
   * This one non-null String adapter serves all four required string fields, not only street1.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street1")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "street2")
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Address)") }
  override fun fromJson(reader: JsonReader): Address {
    var street1: String? = null
    var street2: String? = null
    var city: String? = null
    var region1Code: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> street1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street1", "street1", reader)
        // Both an explicit null and a missing street2 key leave it null, so the result cannot tell
        // them apart.
        1 -> street2 = nullableStringAdapter.fromJson(reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        3 -> region1Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region1Code", "region1_code", reader)
        4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postal_code", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, because keys may arrive in any order; for example,
    // {"city":"A"} fails here on street1.
    return Address(
      street1 = street1 ?: throw Util.missingProperty("street1", "street1", reader),
      street2 = street2,
      city = city ?: throw Util.missingProperty("city", "city", reader),
      region1Code = region1Code ?: throw Util.missingProperty("region1Code", "region1_code", reader),
      postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader)
    )
  }
  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("street1")
    stringAdapter.toJson(writer, value_.street1)
    writer.name("street2")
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
