/*
 * Converts Address to and from a JSON object using Moshi's streaming reader and writer. fromJson
 * matches each key against the options table by index and stores it in a local variable. After the
 * loop it checks that every non-nullable field was present. toJson writes all six keys in a fixed
 * order and writes street2 as JSON null when it is absent. The options order must stay in step
 * with the when branches, because selectName returns a position in that list.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {

  /**
   * The index of each name here is the number its branch uses in fromJson's when, so reordering or
   * inserting a name shifts every branch after it.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "street1",
      "street2",
      "city",
      "region1_code",
      "postal_code",
      "country_code",
    )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "street1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "street2")

  public override fun fromJson(reader: JsonReader): Address {
    var street1: String? = null
    var street2: String? = null
    var city: String? = null
    var region1Code: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the last value read wins, because each branch simply overwrites
      // its local.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull. A key that
        // never appears fails only after the loop, through missingProperty.
        0 -> street1 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("street1", "street1", reader)
        1 -> street2 = nullableStringAdapter.fromJson(reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> region1Code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("region1Code", "region1_code", reader)
        4 -> postalCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("postalCode", "postal_code", reader)
        5 -> countryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCode", "country_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // street2 needs no check here, because an absent key and a JSON null both leave it null.
    return Address(
        street1 = street1 ?: throw Util.missingProperty("street1", "street1", reader),
        street2 = street2,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        region1Code = region1Code ?: throw Util.missingProperty("region1Code", "region1_code",
            reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code",
            reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Address?) {
    // A null Address is rejected rather than written as JSON null, and nullSafe() wraps the
    // adapter to allow that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(Address)")
    }
}
